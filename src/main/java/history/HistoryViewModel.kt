package history

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.smoke.bean.SmokeHistory

/**
 * Rows of the draw history (an adapter, whatever its name says): the row of the draw list, with
 * the tip where the status goes and no buttons.
 */
class HistoryViewModel : BaseQuickAdapter<SmokeHistory, BaseViewHolder>(R.layout.start_smoke_item_layout),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SmokeHistory) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_pool_name, item.pool_name)
        holder.setText(R.id.tv_user_position_count, "-${item.pool_position_remark}")
        holder.setText(R.id.tv_desc, item.user_num_text)
        holder.setText(R.id.stv_smoke_status, item.tip)
        holder.getView<View>(R.id.bottom_list_btn).visibility = View.GONE
    }
}
