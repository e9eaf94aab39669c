/*
 * Right-pane shop list adapter with load-more support; rows are inflated from the layout but
 * convert binds nothing.
 */
package shop

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.chad.library.adapter.base.module.LoadMoreModule

class ShopRightAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.mall_shop_right_item),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
