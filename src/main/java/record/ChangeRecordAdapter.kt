package record

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.info.ChangeRecordItem

/**
 * One change of a participant's draw: the number and remark before, after, and when it changed.
 */
class ChangeRecordAdapter : BaseQuickAdapter<ChangeRecordItem, BaseViewHolder>(R.layout.item_change_record) {

    override fun convert(holder: BaseViewHolder, item: ChangeRecordItem) {
        holder.setText(R.id.tv_one, item.number + " " + item.remark)
        holder.setText(R.id.tv_two, item.afterNumber + " " + item.afterRemark)
        holder.setText(R.id.tv_time, item.createTime)
    }
}
