/*
 * Draws a selectable seat node and dispatches its taps by view id. All five registered child views
 * go through onClick. The select icon, avatar and clicksele toggle isSele when can_select allows
 * it and report the seat to the SeatSelectionListener. The error label opens CollectErrorAct with
 * the order and ticket ids. Any other id, such as cl_lay, routes the seat's scheme for a result on
 * the supplied launcher.
 */
package app.evbetro

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.allen.library.shape.ShapeTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.ixlelor.merchant.R
import com.ixlelor.merchant.module.evbetro.list.CollectErrorAct
import com.ixlelor.merchant.module.evbetro.list.model.FishSeatModel
import app.adapter.NodeItemProvider
import app.dialog.DeepLinkRouter
import app.seat.SeatSelectionListener
import app.tree.TreeNode
import androidx.activity.result.ActivityResultLauncher

class SeatItemProvider(var resultLauncher: ActivityResultLauncher<Intent>,private val onClickItem: SeatSelectionListener) : NodeItemProvider() {
    init {
        addChildClickViewIds(R.id.iv_select,R.id.cl_lay,R.id.iv_avatar,R.id.clicksele,R.id.tv_state_error)
    }

    override fun convert(helper: BaseViewHolder, item: TreeNode) {
        val itemData: FishSeatModel = item as FishSeatModel
        helper.getView<SimpleDraweeView>(R.id.iv_avatar).setImageURI(itemData.thumb)
        helper.setText(R.id.tv_userName, itemData.left_title)
        helper.setText(R.id.tv_location, itemData.right_title)
        helper.setText(R.id.tv_fishingPit, "收鱼："+itemData.weight+"斤")
        if (itemData.other_amount!!.toDouble()>0){
            helper.setText(R.id.tv_amount, "金额："+itemData.amount+"元"+"+"+itemData.other_amount+"元")
        }else{
            helper.setText(R.id.tv_amount, "金额："+itemData.amount+"元")
        }

        // show_tip_symbol is compared as a string, so only "1" shows the badge.
        if (itemData.show_tip_symbol == "1") {
            helper.getView<ShapeTextView>(R.id.stv_tip).visibility = View.VISIBLE
        }else{
            helper.getView<ShapeTextView>(R.id.stv_tip).visibility = View.GONE
        }

        helper.getView<ImageView>(R.id.iv_select)
            .setImageResource(if (itemData.isSele) R.drawable.fishseat_select_y else R.drawable.fishseat_select_n)

        // A seat that cannot be selected always shows the disabled icon, overriding the isSele
        // image set just above.
        if (!itemData.can_select){

            helper.getView<ImageView>(R.id.iv_select)
                .setImageResource(R.drawable.fishseat_select_no)

        }

        Log.i("is_pull",itemData.is_pull.toString()+"  ###")

        if (itemData.is_pull==1){

            helper.setText(R.id.tv_state,"[已收杆]")
        }else{
            helper.setText(R.id.tv_state,"")

        }


        // show_abnormal 1 shows the error label, which is also a registered click target; any
        // other value empties it and hides it with GONE.
        if (itemData.show_abnormal==1){

            helper.setText(R.id.tv_state_error,"[异常]")
            helper.getView<TextView>(R.id.tv_state_error).visibility = View.VISIBLE
        }else{
            helper.setText(R.id.tv_state_error,"")
            helper.getView<TextView>(R.id.tv_state_error).visibility = View.GONE

        }






    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: TreeNode, position: Int) {
        // Child clicks are forwarded to onClick, so both tap paths share the view-id dispatch
        // below.
        onClick(helper, view, data, position)

    }

    override fun onClick(helper: BaseViewHolder, view: View, data: TreeNode, position: Int) {
        super.onClick(helper, view, data, position)
        when(view.id){
            R.id.iv_select,R.id.iv_avatar,R.id.clicksele->{

                var fishSeatModel =data as FishSeatModel
                // When can_select is false, the tap changes neither the icon nor the listener.
                // Otherwise the icon is updated directly on this holder without notifying the
                // adapter.
                if (fishSeatModel.can_select){
                    fishSeatModel.isSele = !fishSeatModel.isSele
                    helper.getView<ImageView>(R.id.iv_select)
                        .setImageResource(if (fishSeatModel.isSele) R.drawable.fishseat_select_y else R.drawable.fishseat_select_n)

                    onClickItem.onSeatSelected(fishSeatModel)
                }
            }
            R.id.tv_state_error->{
                context.startActivity(   Intent(context, CollectErrorAct::class.java).apply {
                    // Both ids are converted with toString(), so CollectErrorAct receives them as
                    // String extras.
                    putExtra("order_id",(data as FishSeatModel).order_id.toString())
                    putExtra("ticket_id",(data as FishSeatModel).ticket_id.toString())
                })
            }


            else ->{
                (data as FishSeatModel).scheme?.let { Log.i("dfwdsdsad", it) }
                DeepLinkRouter.routeUriForResult(resultLauncher,data.scheme)

            }
        }

    }

    override val itemViewType: Int get() {
        return 2
    }

    override val layoutId: Int get() {
        return R.layout.collect_fish_list_item_seat_2
    }
}
