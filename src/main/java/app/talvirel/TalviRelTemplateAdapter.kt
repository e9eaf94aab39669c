/*
 * Fills each template row: the plain text fields go straight onto their views, then SpanUtils
 * builds two styled lines. One line shows the fish quantity plus an optional time, and the other
 * shows the ticket price. The price line joins up to two labelled amounts, with labels chosen by
 * isPrepaid and a divider only when both amounts are present. Each builder ends with create(),
 * which writes the built text into the TextView it was given.
 */
package app.talvirel

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.module.talvirel.list.TalviRelTemplateItemModel
import com.chad.library.adapter.base.module.LoadMoreModule
import utils.DimensionUtils

/**
 * Binds one TalviRelTemplateItemModel to a row of talvirel_template_item_layout.
 */
class TalviRelTemplateAdapter : BaseQuickAdapter<TalviRelTemplateItemModel, BaseViewHolder>(R.layout.talvirel_template_item_layout), LoadMoreModule {

    /**
     * Runs once for each bound row. Rows are recycled, so every view touched here is written again
     * on each call.
     */
    public override fun convert(holder: BaseViewHolder, item: TalviRelTemplateItemModel) {
        holder.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_stock, item.stock_text)
                .setText(R.id.tv_recovery_price, item.collect_fish_price_text)

        var spans = SpanUtils.with(holder.getView(R.id.tv_quantity) as TextView)
                .append(item.fish_quantity_text)

        // The 8dp gap and the time appear only when time_text is non-empty, so an empty time
        // leaves no trailing space.
        if (!TextUtils.isEmpty(item.time_text)) {
            spans.appendSpace(DimensionUtils.dpToPx(8F))
                    .append(item.time_text)
        }

        // create() must run before spans is reassigned, or the quantity text is never applied to
        // its view.
        spans.create()

        //判断是否预付
        spans = SpanUtils.with(holder.getView(R.id.tv_ticket_price) as TextView)
        // Prepaid items label the first amount 定金 and other items label it 金钩价. The amount itself
        // is bold and sized, and 元 follows it.
        if (!TextUtils.isEmpty(item.jingo_price_text)) {
            if (item.isPrepaid) {
                spans.append("定金")
                spans.setForegroundColor(Color.parseColor("#333333"))
                        .appendSpace(Utils.getApp().resources.getDimensionPixelSize(com.chad.library.R.dimen.dp_4))
            } else {
                spans.append("金钩价")
                spans.setForegroundColor(Color.parseColor("#333333"))
                        .appendSpace(Utils.getApp().resources.getDimensionPixelSize(com.chad.library.R.dimen.dp_4))
            }
            spans.append(item.jingo_price_text)
                    .setVerticalAlign(2)
                    .setFontSize(Utils.getApp().resources.getDimensionPixelSize(com.ixlelor.network.R.dimen.sp_16), false)
                    .setBold()

            spans.appendSpace(Utils.getApp().resources.getDimensionPixelSize(com.chad.library.R.dimen.dp_4))
                    .append("元")
                    .setForegroundColor(Color.parseColor("#333333"))
        }

        // The divider goes in only when both amounts exist. For example, a non-prepaid item with
        // jingo "50" and special "30" shows 金钩价 50 元 | 特价 30 元, while a lone amount gets no bar.
        if (!TextUtils.isEmpty(item.jingo_price_text)
                && !TextUtils.isEmpty(item.special_price_text)) {
            //有鱼票价和特价
            spans.appendSpace(Utils.getApp().resources.getDimensionPixelSize(com.chad.library.R.dimen.dp_4))
            spans.append("|")
                    .setForegroundColor(Color.parseColor("#333333"))
            spans.appendSpace(Utils.getApp().resources.getDimensionPixelSize(com.chad.library.R.dimen.dp_4))
        }

        // The second amount follows the same pattern, labelled 尾款 for prepaid items and 特价
        // otherwise.
        if (!TextUtils.isEmpty(item.special_price_text)) {
            if (item.isPrepaid) {
                spans.append("尾款")
                spans.setForegroundColor(Color.parseColor("#333333"))
                        .appendSpace(Utils.getApp().resources.getDimensionPixelSize(com.chad.library.R.dimen.dp_4))
            } else {
                spans.append("特价")
                spans.setForegroundColor(Color.parseColor("#333333"))
                        .appendSpace(Utils.getApp().resources.getDimensionPixelSize(com.chad.library.R.dimen.dp_4))
            }
            spans.append(item.special_price_text)
                    .setVerticalAlign(2)
                    .setFontSize(Utils.getApp().resources.getDimensionPixelSize(com.ixlelor.network.R.dimen.sp_16), false)
                    .setBold()
            spans.appendSpace(Utils.getApp().resources.getDimensionPixelSize(com.chad.library.R.dimen.dp_4))
            spans.append("元")
                    .setForegroundColor(Color.parseColor("#333333"))
        }

        // Called even when both prices are empty, so an empty price line replaces any text left
        // from a recycled row.
        spans.create()
    }

}
