/*
 * Binds each FavoriteDeData entry to one list row, showing its label as the title and its value as
 * the number; style is not used here.
 */
package favorite

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R

class FavoriteDeAdapter : BaseQuickAdapter<FavoriteDeData, BaseViewHolder>(R.layout.item_favorite_de) {

    override fun convert(holder: BaseViewHolder, item: FavoriteDeData) {
        holder.getView<TextView>(R.id.tv_title).text = item.label
        holder.getView<TextView>(R.id.tv_num).text = item.value
    }
}
