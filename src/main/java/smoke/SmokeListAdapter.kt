/*
 * Fills each smoke list row from a Smoke item: title, pool name, the position remark prefixed with
 * a dash, user-count text and status text. It then passes the item's btns and ticket_id to the
 * SmokeListItemBottom view in that row. LoadMoreModule adds paging.
 */
package smoke

import android.graphics.Color
import com.allen.library.shape.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.smoke.SmokeListItemBottom
import com.ixlelor.merchant.ui.smoke.bean.Smoke
import com.chad.library.adapter.base.module.LoadMoreModule

class SmokeListAdapter : BaseQuickAdapter<Smoke, BaseViewHolder>(R.layout.start_smoke_item_layout),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Smoke) {
        holder.apply {
            setText(R.id.tv_title, item.title)
            setText(R.id.tv_pool_name, item.pool_name)
            setText(R.id.tv_user_position_count, "-${item.pool_position_remark}")
            setText(R.id.tv_desc, item.user_num_text)
            val tvSmokeStatus = getView<ShapeTextView>(R.id.stv_smoke_status)
            tvSmokeStatus.text = item.status_text
            // Statuses 1 and 3 get dark text and 2 gets yellow. Any other status sets no color, so
            // the view keeps its current color, possibly one set for another item.
            when (item.status) {
                1, 3 -> {
                    tvSmokeStatus.setTextColor(Color.parseColor("#333333"))
                }
                2 -> {
                    tvSmokeStatus.setTextColor(Color.parseColor("#FEC22C"))
                }
            }
            // Buttons and ticket id are passed on each bind so the bottom bar reflects the item
            // now shown.
            val bottomBtn = getView<SmokeListItemBottom>(R.id.bottom_list_btn)
            bottomBtn.setButtons(item.btns)
            bottomBtn.setticketId(item.ticket_id)
        }

    }
}
