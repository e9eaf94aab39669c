/*
 * Shows each TicketBtn as one grid cell whose tv_draw_num text is the button's btnText. Clicks are
 * handled by whoever sets this adapter's item-click listener.
 */
package app.norrelor

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.info.TicketBtn

class TicketBtnAdapter : BaseQuickAdapter<TicketBtn, BaseViewHolder>(
    R.layout.item_fish_new_btn){

    override fun convert(holder: BaseViewHolder, item: TicketBtn) {

        val tvBtn =holder.getView<TextView>(R.id.tv_draw_num)

        tvBtn.text = item.btnText


    }

}
