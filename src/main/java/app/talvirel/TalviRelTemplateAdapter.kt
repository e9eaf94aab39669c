package app.talvirel

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.p_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.module.talvirel.list.TalviRelTemplateItemModel
import f4.k_2
import util.DimensionUtils

/**
 * Binds one TalviRelTemplateItemModel to a row of talvirel_template_item_layout.
 */
class TalviRelTemplateAdapter : BaseQuickAdapter<TalviRelTemplateItemModel, BaseViewHolder>(R.layout.talvirel_template_item_layout), k_2 {

    public override fun convert(holder: BaseViewHolder, item: TalviRelTemplateItemModel) {
        holder.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_stock, item.stock_text)
                .setText(R.id.tv_recovery_price, item.collect_fish_price_text)

        // time_text follows the quantity only when it is non-empty, so a null or empty time leaves
        // just the quantity on tv_quantity.
        var quantowAttr = SpanUtils.c0(holder.getView(R.id.tv_quantity) as TextView)
                .a(item.fish_quantity_text)

        if (!TextUtils.isEmpty(item.time_text)) {
            quantowAttr.l(DimensionUtils.dpToPx(8F))
                    .a(item.time_text)
        }

        quantowAttr.p()

        //判断是否预付
        quantowAttr = SpanUtils.c0(holder.getView(R.id.tv_ticket_price) as TextView)
        // The ticket line is built in fixed order: first price, optional separator, second price.
        // isPrepaid switches the labels from jingo price/special to deposit/balance.
        if (!TextUtils.isEmpty(item.jingo_price_text)) {
            if (item.isPrepaid) {
                quantowAttr.a("定金")
                quantowAttr.G(Color.parseColor("#333333"))
                        .l(p_2.a().resources.getDimensionPixelSize(com.chad.library.R.dimen.dp_4))
            } else {
                quantowAttr.a("金钩价")
                quantowAttr.G(Color.parseColor("#333333"))
                        .l(p_2.a().resources.getDimensionPixelSize(com.chad.library.R.dimen.dp_4))
            }
            quantowAttr.a(item.jingo_price_text)
                    .Y(2)
                    .E(p_2.a().resources.getDimensionPixelSize(com.ixlelor.network.R.dimen.sp_16), false)
                    .t()

            quantowAttr.l(p_2.a().resources.getDimensionPixelSize(com.chad.library.R.dimen.dp_4))
                    .a("元")
                    .G(Color.parseColor("#333333"))
        }

        // The "|" is added only when both price texts are present, so a single price never shows a
        // stray separator.
        if (!TextUtils.isEmpty(item.jingo_price_text)
                && !TextUtils.isEmpty(item.special_price_text)) {
            //有鱼票价和特价
            quantowAttr.l(p_2.a().resources.getDimensionPixelSize(com.chad.library.R.dimen.dp_4))
            quantowAttr.a("|")
                    .G(Color.parseColor("#333333"))
            quantowAttr.l(p_2.a().resources.getDimensionPixelSize(com.chad.library.R.dimen.dp_4))
        }

        // A special price without a jingo price starts the line directly with its label, with no
        // separator before it.
        if (!TextUtils.isEmpty(item.special_price_text)) {
            if (item.isPrepaid) {
                quantowAttr.a("尾款")
                quantowAttr.G(Color.parseColor("#333333"))
                        .l(p_2.a().resources.getDimensionPixelSize(com.chad.library.R.dimen.dp_4))
            } else {
                quantowAttr.a("特价")
                quantowAttr.G(Color.parseColor("#333333"))
                        .l(p_2.a().resources.getDimensionPixelSize(com.chad.library.R.dimen.dp_4))
            }
            quantowAttr.a(item.special_price_text)
                    .Y(2)
                    .E(p_2.a().resources.getDimensionPixelSize(com.ixlelor.network.R.dimen.sp_16), false)
                    .t()
            quantowAttr.l(p_2.a().resources.getDimensionPixelSize(com.chad.library.R.dimen.dp_4))
            quantowAttr.a("元")
                    .G(Color.parseColor("#333333"))
        }

        // When both price texts are empty, no segments are built for tv_ticket_price before this
        // call.
        quantowAttr.p()
    }

}
