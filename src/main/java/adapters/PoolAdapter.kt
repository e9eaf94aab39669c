/*
 * Binds pool rows for a load-more list: each row shows its name and an area-and-position line.
 * Taps on the four registered button ids reach the adapter's item-child click listener.
 */
package adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.pools.list.Pool

/**
 * Pool rows: name, area and positions, with the edit, delete, positions and fish-basket buttons.
 */
class PoolAdapter : BaseQuickAdapter<Pool, BaseViewHolder>(R.layout.pool_list_item), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tv_other_info, R.id.tv_delete, R.id.tv_pool_position_info, R.id.tv_pool_binding)
    }

    override fun convert(holder: BaseViewHolder, item: Pool) {
        holder.setText(R.id.tv_pool_name, item.name)
        // Area and position are joined by two spaces, e.g. "120" and "A3" show as "120  A3".
        holder.setText(R.id.tv_pool_info, item.area + "  " + item.position)
    }
}
