/*
 * Colors indicator items: each item is a number, and the one at data index selectedIndex gets the
 * highlight fill while the rest get the neutral fill.
 */
package app.home.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R

class FishIndicatorAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.home_fish_item_indicator) {
    var selectedIndex: Int = 0

    /**
     * Only stores the index; items take their new color when they are next bound.
     */
    fun setIndicatorIndex(index: Int) {
        selectedIndex = index
    }

    fun bindIndicator(holder: BaseViewHolder, position: Int) {
        val view = holder.getView<TextView>(R.id.stv_flag)
        // getItemPosition gives the data index of the first entry equal to the number, so with
        // data [0, 1, 2] and selectedIndex 1 only entry 1 is highlighted.
        if (getItemPosition(position) == selectedIndex) {
            (view.background as? GradientDrawable)?.apply {
                setColor(Color.parseColor("#FF811D"))
            }
        } else {
            (view.background as? GradientDrawable)?.apply {
                setColor(Color.parseColor("#F3F3F3"))
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        bindIndicator(holder, (item as Number).toInt())
    }

}
