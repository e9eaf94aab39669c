package orderlist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R

/**
 * Mall order rows. The mall has no data yet, so each item is a placeholder string and convert
 * binds nothing.
 */
class OrderAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.mall_order_item_layout) {
    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
