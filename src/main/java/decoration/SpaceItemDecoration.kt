package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of `size` pixels under each row of a vertical list, painted in `color` (0 leaves it
 * transparent) between the left and right margins. The first `skipStart` and the last `skipEnd`
 * rows get no gap.
 *
 * The setters come under the names the screens call them by: the four-value forms set color, size
 * and margins, the two-value forms color and size, and the row-count forms the rows left out.
 */
class SpaceItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var size = 0
    private var marginLeft = 0f
    private var marginRight = 0f
    private var skipStart = 0
    private var skipEnd = 0

    @JvmOverloads
    fun setDivider(color: Int, size: Number, marginLeft: Number = 0, marginRight: Number = 0) {
        paint.color = color
        this.size = size.toInt()
        this.marginLeft = marginLeft.toFloat()
        this.marginRight = marginRight.toFloat()
    }

    @JvmOverloads
    fun setParam(color: Int, size: Number, marginLeft: Number = 0, marginRight: Number = 0) =
        setDivider(color, size, marginLeft, marginRight)

    @JvmOverloads
    fun setSpacing(color: Int, size: Number, marginLeft: Number = 0, marginRight: Number = 0) =
        setDivider(color, size, marginLeft, marginRight)

    fun setDividerStyle(color: Int, size: Number, marginLeft: Number, marginRight: Number) =
        setDivider(color, size, marginLeft, marginRight)

    fun configure(color: Int, size: Number, marginLeft: Number, marginRight: Number) =
        setDivider(color, size, marginLeft, marginRight)

    fun setBackground(color: Int, size: Number, marginLeft: Number, marginRight: Number) =
        setDivider(color, size, marginLeft, marginRight)

    fun setSpace(color: Int, size: Int) = setDivider(color, size)

    fun setInnerSpace(color: Int, size: Int) = setDivider(color, size)

    fun setOuterSpace(color: Int, size: Int) = setDivider(color, size)

    /** Leaves the first [start] and the last [end] rows without a gap. */
    fun setNoShowDivider(start: Int, end: Int) {
        skipStart = start
        skipEnd = end
    }

    fun setOrientation(start: Int, end: Int) = setNoShowDivider(start, end)

    fun setDirection(start: Int, end: Int) = setNoShowDivider(start, end)

    fun setOffsets(start: Int, end: Int) = setNoShowDivider(start, end)

    fun setEdges(start: Int, end: Int) = setNoShowDivider(start, end)

    private fun hasGap(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        return position != RecyclerView.NO_POSITION && position >= skipStart && position < count - skipEnd
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasGap(view, parent)) size else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (size <= 0 || paint.color == 0) return
        val left = parent.paddingLeft + marginLeft
        val right = parent.width - parent.paddingRight - marginRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasGap(child, parent)) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(left, top.toFloat(), right, (top + size).toFloat(), paint)
        }
    }
}
