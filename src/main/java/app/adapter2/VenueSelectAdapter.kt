/*
 * Binds each Lists item to an item_sele_venue row, filling the title from ticketText, a status
 * label, and two prefixed time labels taken from create_time and end_time.
 */
package app.adapter2

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.module.belnoto.info.Lists

class VenueSelectAdapter : BaseQuickAdapter<Lists,BaseViewHolder>(R.layout.item_sele_venue) {
    override fun convert(holder: BaseViewHolder, item: Lists) {
        holder.getView<TextView>(R.id.tv_titles).text=item.ticketText

       // Only status codes 1, 2 and 3 write a label to tv_venue; any other value leaves that
       // view's text as it was.
       if(item.status==1){
           holder.getView<TextView>(R.id.tv_venue).text="场次状态：未开始"
       }else if(item.status==2){
           holder.getView<TextView>(R.id.tv_venue).text="场次状态：已开始"
       }else if(item.status==3){
           holder.getView<TextView>(R.id.tv_venue).text="场次状态：已结束"
       }



        holder.getView<TextView>(R.id.tv_put_time).text="发布时间："+item.create_time
        holder.getView<TextView>(R.id.tv_go_time).text="垂钓时间："+item.end_time
    }
}
