/*
 * Binds one ticket card transaction record to its row, showing the description, the time and a
 * signed, coloured amount.
 */
package app.belnoto

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.module.belnoto.info.TicketCardRecordModel

class TicketCardRecordAdapter :
        BaseQuickAdapter<TicketCardRecordModel.Tickets.TicketRecordLists?, BaseViewHolder>(R.layout.ticket_card_transaction_record_item_layout) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TicketCardRecordModel.Tickets.TicketRecordLists?) {
        val remark = item?.remark
        // A non-empty remark is joined to the name with a dash, so remark R and name N give "R-N";
        // otherwise only the name shows.
        holder.getView<TextView>(R.id.tv_transaction).text = if (remark != null && remark.isNotEmpty()) {
            "${item?.remark}-${item?.name}"
        } else {
            "${item?.name}"
        }
        holder.getView<TextView>(R.id.tv_time).text = item?.createTime
        // category "1" gives a minus sign, so money 50 shows "-50" in red; every other category
        // gives "+50" in green. The colour is set in both cases so recycled rows don't keep the
        // old one.
        holder.getView<TextView>(R.id.moneys).text =if (item?.category =="1")"-${item?.money}" else "+${item?.money}"
        holder.getView<TextView>(R.id.moneys).setTextColor(if (item?.category =="1")Color.parseColor("#FF0000") else Color.parseColor("#07C160"))
    }

}
