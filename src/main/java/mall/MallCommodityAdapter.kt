/*
 * Binds mall commodity rows. The only per-row work is showing or hiding the vLine divider from the
 * showBorder flag given at construction, and the String item itself is never read. LoadMoreModule
 * adds paging.
 */
package mall

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.chad.library.adapter.base.module.LoadMoreModule

class MallCommodityAdapter(private var showBorder: Boolean = false) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.mall_commodity_item_layout), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<View>(R.id.vLine).visibility = if (showBorder) View.VISIBLE else View.GONE
    }
}
