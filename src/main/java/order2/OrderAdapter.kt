/*
 * Renders each Order into order_item_layout by copying its prepared text fields into their views
 * and loading its thumbnail. LoadMoreModule adds the library's load-more support, so the list can
 * page in more orders.
 */
package order2

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.order.bean.Order

class OrderAdapter : BaseQuickAdapter<Order, BaseViewHolder>(R.layout.order_item_layout) ,
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Order) {
        // The thumb string is handed to the Fresco drawee as an image URI.
        holder.getView<SimpleDraweeView>(R.id.sdv_bg).setImageURI(item.thumb)
        holder.setText(R.id.tv_time, item.time_text)
        holder.setText(R.id.tv_play_method, item.play_method_text)
        holder.setText(R.id.tv_collect_price, item.collect_fish_text)
        holder.setText(R.id.tv_ticket_price, item.price_text)
        holder.setText(R.id.tv_ticket_num, item.num_text)
        holder.setText(R.id.tv_buy_time, item.buy_time_text)
        holder.setText(R.id.tv_name, item.buyer)
        holder.getView<TextView>(R.id.tv_status).run {
            text = item.status_text
            // Status 1, 2 or 3 sets amber and 4 sets dark grey. Any other value leaves the view's
            // current text colour in place.
            when (item.status) {
                1, 2, 3 -> {
                    setTextColor(Color.parseColor("#FFB300"))
                }
                4 -> {
                    setTextColor(Color.parseColor("#333333"))
                }
            }
        }

    }


}
