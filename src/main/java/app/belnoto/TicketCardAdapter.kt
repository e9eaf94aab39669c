/*
 * Binds each TicketCardLists item to a card row. Status "1" or "2" picks the state label, its
 * color and the account action text, and any other status hides the label and shows the deletion
 * marker instead. Category then decides which edit, recharge and turnover controls appear and
 * whether the balance or the discount is printed. The item's isShow flag records whether the
 * showSele panel is open: a click on the state label toggles it, and the end of convert applies it
 * again so a reused row matches its current item.
 */
package app.belnoto

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.module.belnoto.info.TicketCardLists

class TicketCardAdapter : BaseQuickAdapter<TicketCardLists, BaseViewHolder>(R.layout.ticket_card_item_layout) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, lists: TicketCardLists) {
        holder.getView<TextView>(R.id.tv_cardName).text = "卡名称：" + lists?.name
        // Color choice: "1" is green, "2" is red, and anything else, including a null status, is
        // grey. The color is set before the branches, so it is set even when the else branch then
        // hides the label.
        holder.getView<TextView>(R.id.tv_cardState).setTextColor(
            if (lists?.status == "1") Color.parseColor("#07C160") else if (lists?.status == "2") Color.parseColor(
                "#FF0000"
            ) else Color.parseColor("#999999")
        )
        // The "1" and "2" branches set the same views and differ only in texts and color.
        // Visibilities are set in every branch because holders are reused, and a view left
        // untouched would keep the previous item's state.
        if (lists?.status == "1") {
            val customColor = Color.parseColor("#07C160")
            holder.getView<TextView>(R.id.tv_show_dele).visibility = View.GONE

            holder.getView<TextView>(R.id.tv_cardState).apply {
                visibility = View.VISIBLE

                text = "使用中"
            }
            holder.getView<TextView>(R.id.tv_account).text = "暂停合作"
            //类别为3时不显示编辑
            holder.getView<TextView>(R.id.tv_edit).visibility =
                if (lists?.category == "3") View.GONE else View.VISIBLE
            // Only category "1" (shown as a stored-value card below) gets the recharge button, in
            // both the "1" and "2" statuses.
            holder.getView<TextView>(R.id.stv_recharge).visibility =
                if (lists?.category == "1") View.VISIBLE else View.GONE
        } else if (lists?.status == "2") {
            val customColor = Color.parseColor("#FF0000")

            holder.getView<TextView>(R.id.tv_show_dele).visibility = View.GONE

            holder.getView<TextView>(R.id.tv_cardState).apply {
                visibility = View.VISIBLE
                text = "暂停中"
            }
            holder.getView<TextView>(R.id.tv_account).text = "恢复使用"
            holder.getView<TextView>(R.id.tv_edit).visibility =
                if (lists?.category == "3") View.GONE else View.VISIBLE
            holder.getView<TextView>(R.id.stv_recharge).visibility =
                if (lists?.category == "1") View.VISIBLE else View.GONE
        } else {
            // Any other status, for example "3" or null, hides the state label, recharge and edit
            // and shows the deletion marker. tv_account is not rewritten here.
            val customColor = Color.parseColor("#999999")
            holder.getView<TextView>(R.id.tv_cardState).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_show_dele).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.stv_recharge).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_edit).visibility = View.GONE
        }


        // Turnover is hidden only for category "2". Every other value, null included, shows it.
        holder.getView<TextView>(R.id.tv_turnover).visibility =
            if (lists?.category == "2") View.GONE else View.VISIBLE
        // Any category other than "1", such as "3" or null, is labelled as a discount card and
        // prints discount rather than balance.
        holder.getView<TextView>(R.id.tv_cardType).text =
            if (lists?.category == "1") "卡类型：储值卡" else "卡类型：折扣卡"
        holder.getView<TextView>(R.id.tv_cardBalance).text =
            if (lists?.category == "1") "卡余额：" + lists?.balance else "折扣力度：" + lists?.discount
        // "0" means no limit. Any other value is appended as is, so a null place_num prints the
        // text "null".
        if (lists?.place_num == "0") {
            holder.getView<TextView>(R.id.tv_applicantsNumber).text = "限制单场报名人数：不限制人数"
        } else {
            holder.getView<TextView>(R.id.tv_applicantsNumber).text =
                "限制单场报名人数：" + lists?.place_num
        }
        holder.getView<TextView>(R.id.tv_startingTime).text = "开卡时间：" + lists?.create_time
        // A null or empty validity_time is shown as long-term instead of a date.
        if (lists?.validity_time.isNullOrEmpty()) {
            holder.getView<TextView>(R.id.tv_Time).text = "有效期至：" + "长期"
        } else {
            holder.getView<TextView>(R.id.tv_Time).text = "有效期至：" + lists?.validity_time
        }
        // Only "1" counts as yes. Null or any other value prints no.
        if (lists?.is_manually == "1") {
            holder.getView<TextView>(R.id.tv_open).text = "是否支持手工开票：" + "是"
        } else {
            holder.getView<TextView>(R.id.tv_open).text = "是否支持手工开票：" + "否"
        }
        // The listener captures this bound item, so a click writes isShow on that item and
        // survives rebinding. Rows with status "3" never toggle.
        holder.getView<TextView>(R.id.tv_cardState).setOnClickListener {
            if (lists?.status != "3") {
                // false opens the panel. true or null closes it and sets the flag to false, so a
                // null flag turns into false after the first click.
                if (lists?.isShow == false) {
                    holder.getView<LinearLayout>(R.id.showSele).visibility = View.VISIBLE
                    lists?.isShow = true
                } else {
                    holder.getView<LinearLayout>(R.id.showSele).visibility = View.GONE
                    lists?.isShow = false
                }
            }
        }
        // Applied again on every bind, so a recycled holder shows the panel state of its current
        // item and not that of the item it showed before.
        if (lists?.isShow == true) {
            holder.getView<LinearLayout>(R.id.showSele).visibility = View.VISIBLE
        } else {
            holder.getView<LinearLayout>(R.id.showSele).visibility = View.GONE
        }
    }
}
