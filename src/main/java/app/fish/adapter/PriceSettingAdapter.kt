/*
 * Fills each item_price_show row from a PriceSettingItem: type and price text, unit tips, a
 * selected or unselected strip icon, and two click handlers that pass the row's item to the
 * listener given at construction.
 */
package app.fish.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.info.PriceSettingItem

class PriceSettingAdapter(
    private var clickListener: PriceClickListener
) : BaseQuickAdapter<PriceSettingItem, BaseViewHolder>(R.layout.item_price_show) {
    override fun convert(holder: BaseViewHolder, item: PriceSettingItem) {
        holder.getView<TextView>(R.id.tv_tit).text = item.fishTypeText
        holder.getView<TextView>(R.id.tv_num).text = item.fishPriceText
        holder.getView<TextView>(R.id.tv_text).text = item.unitTips

        // "1" marks the default price entry
        if (item.isDefault == "1") {
            // Both branches set the icon because rows are recycled, so a reused row never keeps a
            // stale selected icon.
            holder.getView<ImageView>(R.id.iv_strip).setBackgroundResource(R.drawable.sele_icons)
        } else {
            holder.getView<ImageView>(R.id.iv_strip).setBackgroundResource(R.drawable.co_no_sele_icon)
        }


        // Listeners are set again on every bind so a recycled row reports its current item, not an
        // earlier one.
        holder.getView<ImageView>(R.id.iv_label).setOnClickListener {
            clickListener.onLabelClick(item)
        }

        holder.getView<ImageView>(R.id.iv_strip).setOnClickListener {
            clickListener.onStripClick(item)
        }
    }
}
