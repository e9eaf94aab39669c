/*
 * Shows each ExcludeNumber as a fixed square cell that toggles its selection when tapped. The
 * adapter keeps a separate selectedNumbers list and updates it in step with each item's isSelect
 * flag. Callers may seed that list through setSelectedNumbers before the cells are tapped, and
 * read it back, sorted, through getSelectedNumbers.
 */
package fenvavan.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.pools.fenvavan.bean.ExcludeNumber

class ExcludeNumberAdapter :
    BaseQuickAdapter<ExcludeNumber, BaseViewHolder>(R.layout.select_exclude_number_item) {

    /**
     * Holds the currently selected items. It is changed in the click handler and reordered in
     * place by getSelectedNumbers.
     */
    private var selectedNumbers = ArrayList<ExcludeNumber>()

    fun getSelectedNumbers(): ArrayList<ExcludeNumber> {
        // Sorts in place by integer value, so "9" comes before "10", unlike string order. Every
        // number must parse as an Int, or toInt throws.
        selectedNumbers.sortWith { number, number1 ->
            number.number.toInt() - number1.number.toInt()
        }
        return selectedNumbers
    }

    fun setSelectedNumbers(list: ArrayList<ExcludeNumber>) {
        if (!list.isEmpty()) {
            // An empty list is ignored, and the old selection is kept. A non-empty list is adopted
            // by reference, so later taps change the caller's list too.
            selectedNumbers = list
        }
    }

    public override fun convert(holder: BaseViewHolder, item: ExcludeNumber) {
        val mTvNumber = holder.getView<TextView>(R.id.tv_number)
        // Both sides use the same dimension, so every cell is square whatever the item layout
        // declares.
        val layoutParams = LinearLayout.LayoutParams(
            context.resources.getDimensionPixelOffset(com.ixlelor.network.R.dimen.dp_57),
            context.resources.getDimensionPixelOffset(com.ixlelor.network.R.dimen.dp_57)
        )
        mTvNumber.layoutParams = layoutParams
        mTvNumber.text = item.number
        //设置背景
        updateBackground(item, mTvNumber)
        mTvNumber.setOnClickListener {
            if (item.isSelect) {
                // Checked before removing, so tapping an item marked selected but absent from the
                // list still works.
                if (selectedNumbers.contains(item)) {
                    selectedNumbers.remove(item)
                }
            } else {
                selectedNumbers.add(item)
            }
            // The flag is flipped after the list is updated, so the branch above reads the state
            // from before the tap.
            item.isSelect = !item.isSelect
            //更新背景
            updateBackground(item, mTvNumber)
        }
    }

    private fun updateBackground(number: ExcludeNumber, view: TextView) {
        if (number.isSelect) {
            view.setBackgroundResource(R.drawable.exclude_number_select_y)
        } else {
            view.setBackgroundResource(R.drawable.exclude_number_select_n)
        }
    }
}
