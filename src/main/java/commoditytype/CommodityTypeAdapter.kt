package commoditytype

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R

/**
 * The row of commodity types on the search page. The mall has no data yet, so each item is a
 * placeholder string and the row shows only its image.
 */
class CommodityTypeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.search_commodity_type_item_layout) {
    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
