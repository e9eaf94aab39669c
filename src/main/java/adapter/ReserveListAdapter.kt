package adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.yuxun.checkreservation.bean.ShowInfo
import com.ixlelor.merchant.ui.yuxun.checkreservation.bean.ShowItem
import com.ixlelor.module_base.bottompopup.BottomPopupItemModel

/**
 * Sections of the reservation list (flag 0 ticket orders, flag 1 deposits), each with its user
 * rows. A tap on a row's tv_refund_ticket reaches this adapter's item-child listener with the
 * section position; the view's tag holds the row's ShowItem when that row can be refunded.
 */
class ReserveListAdapter : BaseQuickAdapter<ShowInfo, BaseViewHolder>(R.layout.reserve_list_section) {

    private var refundReasons: List<BottomPopupItemModel>? = null

    /** With no refund reasons, no row offers a refund. */
    fun setRefundReasons(reasons: List<BottomPopupItemModel>?) {
        refundReasons = reasons
    }

    override fun convert(holder: BaseViewHolder, item: ShowInfo) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_sub_title, item.sub_title)
            .setText(R.id.tv_num, item.sale_num)
        val rows = holder.getView<RecyclerView>(R.id.rv_users)
        rows.layoutManager = LinearLayoutManager(context)
        val section = holder.bindingAdapterPosition
        rows.adapter = Rows(item.flag).apply {
            setList(item.showItem)
            addChildClickViewIds(R.id.tv_refund_ticket)
            setOnItemChildClickListener { _, view, _ ->
                this@ReserveListAdapter.getOnItemChildClickListener()?.onItemChildClick(this@ReserveListAdapter, view, section)
            }
        }
    }

    private inner class Rows(private val flag: Int) :
        BaseQuickAdapter<ShowItem, BaseViewHolder>(R.layout.reserve_list_user_item) {

        override fun convert(holder: BaseViewHolder, item: ShowItem) {
            holder.setText(R.id.tv_nickname, item.nickname)
                .setText(R.id.tv_pay_time, item.pay_time_text)
                .setText(R.id.tv_use_time, item.use_time_text)
                .setText(R.id.tv_amount, item.real_amount_text)
            val button = holder.getView<View>(R.id.tv_refund_ticket)
            // Ticket orders not yet refunded can be refunded one by one; deposit rows only show
            // their state.
            val refundable = flag == 0 && item.is_refund == 0 && !refundReasons.isNullOrEmpty()
            holder.setText(R.id.tv_refund_ticket,
                if (flag == 0) (if (item.is_refund == 0) "退票" else "已退票") else item.btn_text)
            button.isEnabled = refundable
            button.tag = if (refundable) item else null
        }
    }
}
