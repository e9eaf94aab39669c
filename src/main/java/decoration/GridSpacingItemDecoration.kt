package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util2.GridSpacingDecoration

/**
 * Even spacing between the cells of a grid, with the column count taken from the list's
 * GridLayoutManager; the cell offsets are GridSpacingDecoration's. The first row is moved down by
 * the extra offset.
 */
class GridSpacingItemDecoration(private val spacing: Int, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {

    /** 10dp between cells, outer edges flush. */
    constructor(context: Context) : this((10 * context.resources.displayMetrics.density).toInt(), false)

    private var offset = 0

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        GridSpacingDecoration(spanCount, spacing, includeEdge).getItemOffsets(outRect, view, parent, state)
        if (parent.getChildAdapterPosition(view) in 0 until spanCount) {
            outRect.top += offset
        }
    }
}
