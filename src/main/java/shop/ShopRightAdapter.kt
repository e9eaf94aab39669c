package shop

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import f4.k_2

/**
 * Rows keep their inflated content because convert binds nothing from the item.
 */
class ShopRightAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.mall_shop_right_item),k_2 {
    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
