/*
 * List adapter for bottom popup choices: each BottomPopupItemModel is inflated from
 * order_search_item and shows only its name in tv_item_name.
 */
package app.order.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.module_base.bottompopup.BottomPopupItemModel

class BottomPopupAdapter : BaseQuickAdapter<BottomPopupItemModel, BaseViewHolder>(R.layout.order_search_item) {
    override fun convert(holder: BaseViewHolder, item: BottomPopupItemModel) {
        holder.setText(R.id.tv_item_name, item.name)
    }
}
