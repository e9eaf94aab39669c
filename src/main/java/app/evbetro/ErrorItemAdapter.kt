/*
 * Binds each ErrorItem into one item_collect_error row by copying four of its text fields into
 * four TextViews; rows are recycled, so every bind overwrites all four.
 */
package app.evbetro

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.info.ErrorItem

class ErrorItemAdapter : BaseQuickAdapter<ErrorItem, BaseViewHolder>(R.layout.item_collect_error) {
    override fun convert(holder: BaseViewHolder, item: ErrorItem) {

        holder.getView<TextView>(R.id.tv_sydw).text = item.fenvaVan
        holder.getView<TextView>(R.id.tv_dwz).text = item.weight
        holder.getView<TextView>(R.id.tv_sytime).text = item.fishTimeText
        holder.getView<TextView>(R.id.sbnum).text = item.yuhuid

    }
}
