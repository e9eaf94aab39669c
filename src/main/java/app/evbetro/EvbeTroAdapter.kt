/*
 * Renders EvbeTroTicket rows, each with a nested vertical list of EvbeTroSeat rows drawn by
 * EvbeTroTwoAdapter. Taps in the nested list become calls on the EvbeTroClickListener passed in. A
 * child-view tap flips the seat's isSelected flag, redraws the nested list and reports the seat
 * through onClick. A whole-row tap reports the seat through onItemClick.
 */
package app.evbetro

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.promo.EvbeTroTicket
import app.promo.EvbeTroSeat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R

class EvbeTroAdapter(private val onClicks: EvbeTroClickListener) :
    BaseQuickAdapter<EvbeTroTicket, BaseViewHolder>(R.layout.item_collect_fish){
    init {
        addChildClickViewIds(R.id.btn_rank)
    }
    override fun convert(holder: BaseViewHolder, item: EvbeTroTicket) {
        holder.setText(R.id.tv_user_name, item.leftTitleValue)
        holder.setText(R.id.tv_user_mobile, item.leftTextValue)
        holder.setText(R.id.tv_fishing_desc, item.rightTitleValue)
        holder.setText(R.id.tv_states, item.leftDescValue)
        holder.setText(R.id.tv_end_time, item.collectEndTipsValue)

        // Only show == 1 reveals the rank button with its text; any other value hides it with
        // GONE, so a recycled row never keeps a stale button.
        if (item.rankBtnValue.show==1){
            holder.getView<TextView>(R.id.btn_rank).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.btn_rank).text =  item.rankBtnValue.text
        }else{
            holder.getView<TextView>(R.id.btn_rank).visibility = View.GONE
        }

        // A fresh inner adapter is built on every bind, so selection state lives in the EvbeTroSeat
        // objects rather than in the adapter.
        var adapters =EvbeTroTwoAdapter()

        adapters.setList(item.listValue)



        holder.getView<RecyclerView>(R.id.rv_shows).layoutManager=LinearLayoutManager(context)
        holder.getView<RecyclerView>(R.id.rv_shows).adapter=adapters

        adapters.setOnItemChildClickListener{
                adapter, view, position ->
            var models=  adapter.getItem(position) as EvbeTroSeat

            // The flag is flipped before notifyDataSetChanged so the redraw shows the new
            // selection icon, and the listener then receives the already-updated seat.
            models.isSelected = !models.isSelected

            adapters.notifyDataSetChanged()
            onClicks.onClick(models)


        }


        adapters.setOnItemClickListener{
                adapter, view, position ->

                var models=  adapter.getItem(position) as EvbeTroSeat
                onClicks.onItemClick(models)



        }



    }
}
