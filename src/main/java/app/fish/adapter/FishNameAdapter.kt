/*
 * Binds each FishNameItem to a row of the item_fish_name layout, writing only the item's label
 * into the tv_fish_name text view.
 */
package app.fish.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.info.FishNameItem

class FishNameAdapter : BaseQuickAdapter<FishNameItem, BaseViewHolder>(R.layout.item_fish_name) {
    override fun convert(holder: BaseViewHolder, item: FishNameItem) {
        holder.getView<TextView>(R.id.tv_fish_name).text = item.label
    }


}
