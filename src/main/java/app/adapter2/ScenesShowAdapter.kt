/*
 * Binds each nullable Lists item to an item_scenes_show row by writing its ticket text into
 * tv_title; a null item sets null text.
 */
package app.adapter2

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.module.belnoto.info.Lists

class ScenesShowAdapter : BaseQuickAdapter<Lists?,BaseViewHolder>(R.layout.item_scenes_show) {
    override fun convert(holder: BaseViewHolder, item: Lists?) {
        holder.getView<TextView>(R.id.tv_title).text=item?.ticketText
    }
}
