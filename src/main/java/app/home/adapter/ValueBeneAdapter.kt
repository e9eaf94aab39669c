/*
 * Shows each value entry as a row of its creation time, info text and value, copied as they are,
 * with no click handling or formatting of its own.
 */
package app.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.info.ValueBeneItem

class ValueBeneAdapter : BaseQuickAdapter<ValueBeneItem, BaseViewHolder>(R.layout.item_value_bene) {


    override fun convert(holder: BaseViewHolder, item: ValueBeneItem) {
        holder.getView<TextView>(R.id.tv_titles).text = item.createTime
        holder.getView<TextView>(R.id.tv_content).text = item.info
        holder.getView<TextView>(R.id.tv_nums).text = item.value


    }


}
