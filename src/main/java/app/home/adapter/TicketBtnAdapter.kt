/*
 * Renders one action button per entry with its label and a center-cropped icon; taps are handled
 * by whatever item click listener the owner attaches.
 */
package app.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.home.model.SaleTicketsModel
import util2.ImageLoader

class TicketBtnAdapter : BaseQuickAdapter<SaleTicketsModel.SaleTickeDataItem.TicketBtnData, BaseViewHolder>(R.layout.item_home_fish_btn) {


    override fun convert(
        holder: BaseViewHolder,
        item: SaleTicketsModel.SaleTickeDataItem.TicketBtnData
    ) {

        holder.getView<TextView>(R.id.tv_btn).text = item.btn_text
        // The icon is loaded again on each bind, so a recycled cell shows the new entry's icon.
        ImageLoader.instance.loadCenterCropImage(
            context,
            holder.getView(R.id.iv_icon),
            item.icon
        )





    }


}
