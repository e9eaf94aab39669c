package talvirel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R

/**
 * Shop rows of the mall search. The mall has no data yet, so each item is a placeholder string
 * and the row keeps the layout's texts.
 */
class TalviRelAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.search_shop_item_layout) {
    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
