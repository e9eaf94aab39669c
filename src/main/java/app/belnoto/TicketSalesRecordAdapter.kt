/*
 * Binds one ticket sale record to its row and makes the buyer's phone number tappable. convert
 * fills every text view from the nullable TicketRecordList. The click listener set on tv_userPhone
 * routes to dialPhone with the same item.
 */
package app.belnoto

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.module.belnoto.info.TicketSalesRecordModel

class TicketSalesRecordAdapter :
        BaseQuickAdapter<TicketSalesRecordModel.Orders.TicketRecordList?, BaseViewHolder>(R.layout.ticket_agent_sales_record_item_layout) {
    /**
     *  拨打电话
     */
    private fun dialPhone(item: TicketSalesRecordModel.Orders.TicketRecordList?, view: View) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call is placed until
        // the user confirms it.
        val intentPhone = Intent(
                Intent.ACTION_DIAL,
                //手机号
                Uri.parse("tel:${item?.mobile}")
        )
        context.startActivity(intentPhone)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TicketSalesRecordModel.Orders.TicketRecordList?) {
        holder.getView<TextView>(R.id.tv_title).text = item?.name
        //用户名称
        holder.getView<TextView>(R.id.tv_userName).text = item?.buyerName
        //用户电话
        holder.getView<TextView>(R.id.tv_userPhone).text = item?.mobile
        //开票人
        holder.getView<TextView>(R.id.tv_issuer).text = if (item?.bilingType == "1") "开票人：${item?.userName}" + "-手动开单" else "开票人：${item?.userName}" + "-分享售票"
        //开票时间
        holder.getView<TextView>(R.id.tv_invoicingTime).text = "开票时间：${item?.createTime}"
        //卡名
        holder.getView<TextView>(R.id.tv_cardName).text = "卡名：${item?.ticketName}"
        //卡余额
        if (item?.balance == "折扣卡"){
            // A balance equal to the word 折扣卡 is shown as text without the ¥ sign; any other
            // value, such as "100", becomes ¥100.
            holder.getView<TextView>(R.id.tv_cardNum).text = "卡余额：${item?.balance}"
        }else{
            holder.getView<TextView>(R.id.tv_cardNum).text = "卡余额：¥${item?.balance}"
        }
        //折扣
        if (item?.discount == "0") {
            // Only the string "0" is rendered as 不打折; other values appear verbatim, so "8.5" gives
            // 折扣：8.5.
            holder.getView<TextView>(R.id.tv_discount).text = "折扣：不打折"
        } else {
            holder.getView<TextView>(R.id.tv_discount).text = "折扣：${item?.discount}"
        }
        //结算金额
        holder.getView<TextView>(R.id.tv_deduction).text = "结算金额：¥${item?.realAmount}"
        //场次
        holder.getView<TextView>(R.id.tv_field).text = "场次：${item?.ticketText}"
        //售票状态
        holder.getView<TextView>(R.id.tv_agentState).text = if (item?.status == 1) "已售票" else "已退票"
        //已退票颜色
        if (holder.getView<TextView>(R.id.tv_agentState).text.toString() == "已退票") {
            // The colour is picked by reading back the text set just above. Status 1 gives 已售票 in
            // green, and any other status, null included, gives 已退票 in red, so one branch always
            // runs.
            holder.getView<TextView>(R.id.tv_agentState).setTextColor(Color.parseColor("#FF2020"))
        }else if(holder.getView<TextView>(R.id.tv_agentState).text.toString() == "已售票") {
            holder.getView<TextView>(R.id.tv_agentState).setTextColor(Color.parseColor("#07C160"))
        }
        //拨打电话
        holder.getView<TextView>(R.id.tv_userPhone).setOnClickListener {
            // A new listener is set on each bind, replacing the one from the item this holder
            // showed before, so the dialled number matches the current row.
            dialPhone(item, it)
        }
    }

}
