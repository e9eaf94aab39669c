/*
 * Binds each agent row of the merchant's agent list to ticket_agent_manage_item_layout, filling
 * text, colour and avatar views from nullable fields of BelnoToManageModel.Agents.Lists. Items may
 * be null, so every read goes through safe calls.
 */
package app.belnoto

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.module.belnoto.info.BelnoToManageModel
import util2.ImageLoader

/**
 *管理售票员 Adapter
 */
class BelnoToManageAdapter :
        BaseQuickAdapter<BelnoToManageModel.Agents.Lists?, BaseViewHolder>(R.layout.ticket_agent_manage_item_layout) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BelnoToManageModel.Agents.Lists?) {
        /**
         * 卡类型：1储值卡2折扣卡
         */
        val category = item?.category
        // Only the exact string "1" maps to 储值卡; any other value, including a null item, falls to
        // 折扣卡.
        holder.getView<TextView>(R.id.tv_cardType).text = if (category == "1") "储值卡" else "折扣卡"

        /**
         * 售票员合作状态：1合作中2暂停中
         */
        val state = item?.status
        val holderStates = holder.getView<TextView>(R.id.tv_agentState)
        // Both branches set the colour as well as the text, because holders are recycled and a row
        // that last showed green would otherwise keep it.
        if (state == "1") {
            holderStates.text = "合作中"
            holderStates.setTextColor(Color.parseColor("#07C160"))
        } else {
            holderStates.text = "暂停中"
            holderStates.setTextColor(Color.parseColor("#999999"))
        }

        /**
         * 有效卡数量
         */
        val cardNum = item?.ticketnumber
        holder.getView<TextView>(R.id.tv_name).text = "有效卡：${cardNum}"
        /**
         * 手机号
         */
        val phone = item?.mobile
        holder.getView<TextView>(R.id.tv_phone).text = "手机号：${phone}"
        /**
         * 售票员图片
         */
        val imageUrl = item?.avatar
        // The avatar is drawn as a circular image through ImageLoader into the icons view.
        ImageLoader.loadCircleImage(context, holder.getView<ImageView>(R.id.icons), imageUrl)
        /**
         * 卡名称
         */
        val cardName = item?.name
        holder.getView<TextView>(R.id.tv_cardType).text = cardName
        /**
         * 卡余额
         */
        val spanCardNum = holder.getView<TextView>(R.id.tv_balance)
        spanCardNum.text = ""
        var cardNums = item?.balance
        // A null or empty balance is replaced with "0", so the row shows ¥0 instead of a bare
        // symbol.
        if (cardNums.isNullOrEmpty()) {
            cardNums = "0"
        }
        // setSpans applies to the segment appended just before it, so only the ¥amount part is
        // orange and the label keeps the view's colour.
        SpanUtils.with(spanCardNum)
                .append("卡余额：")
                .append("¥" + cardNums)
                .setSpans(ForegroundColorSpan(Color.parseColor("#F25F30")))
                .create()
        /**
         * 添加时间
         */
        val time = item?.createTime
        // Keeps only the text before the first space, so "A B" shows as "A"; a createTime without
        // a space is shown whole.
        holder.getView<TextView>(R.id.tv_date).text = "添加日期：" + time?.split(" ")?.get(0)
    }

}
