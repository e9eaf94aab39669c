/*
 * Binds each EvbeTroSeat into a seat row with avatar, titles, weight, amount, tip badge, selection
 * icon, pull-state label and an optional tare adjustment. Taps on clicksele are reported as child
 * clicks, which EvbeTroAdapter uses to toggle isSelected. The selection icon is chosen in two
 * passes, so the canSelect state can replace the selected or unselected image.
 */
package app.evbetro

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import app.promo.EvbeTroSeat
import com.allen.library.shape.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.ixlelor.merchant.R

class EvbeTroTwoAdapter() :
    BaseQuickAdapter<EvbeTroSeat, BaseViewHolder>(R.layout.item_collect_fish_teo){
    init {
        addChildClickViewIds(R.id.clicksele)
    }
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: EvbeTroSeat) {
            helper.getView<SimpleDraweeView>(R.id.iv_avatar).setImageURI(item.thumb)
            helper.setText(R.id.tv_userName, item.leftTitle)
            helper.setText(R.id.tv_location, item.rightTitle)
            helper.setText(R.id.tv_fishingPit, "收鱼："+item.weight+"斤")
        if (item.otherAmount.toDouble()>0){
            helper.setText(R.id.tv_amount, "金额："+ item.amountText+"元"+"+"+item.otherAmount+"元")
        }else{
            helper.setText(R.id.tv_amount, "金额："+item.amountText+"元")
        }

        if (item.showTipSymbol == 1) {
            helper.getView<ShapeTextView>(R.id.stv_tip).visibility = View.VISIBLE
        }else{
            helper.getView<ShapeTextView>(R.id.stv_tip).visibility = View.GONE
        }



        // isSelected picks the base icon first. The canSelect branches below load into the same
        // ImageView afterwards, so for canSelect 0, 2 or 3 their image replaces it, while any
        // other value keeps the selected or unselected icon.
        if (item.isSelected) {
            Glide.with(context).load(R.drawable.fishseat_select_y).into(
                helper.getView<ImageView>(R.id.iv_select)
            )

        } else {
            Glide.with(context).load(R.drawable.fishseat_select_n).into(
                helper.getView<ImageView>(R.id.iv_select)
            )

        }


        if (item.canSelect==0){

            Glide.with(context).load(R.drawable.fishseat_select_no).into(
                helper.getView<ImageView>(R.id.iv_select)
            )
        }  else      if (item.canSelect==3){

            // asGif() makes Glide decode this resource as an animated GIF.
            Glide.with(context).asGif().load(R.drawable.fishpay_loading).into(
                helper.getView<ImageView>(R.id.iv_select)
            )
        }   else      if (item.canSelect==2){

            Glide.with(context).load(R.drawable.nono_sele_icon).into(
                helper.getView<ImageView>(R.id.iv_select)
            )
        }


        Log.i("is_pull",item.isPull+"  ###")

        // isPull is compared as a string, so only exactly "1" shows pullText; anything else clears
        // the label so recycled rows keep no old text.
        if (item.isPull=="1"){

            helper.setText(R.id.tv_state,item.pullText)
        }else{
            helper.setText(R.id.tv_state,"")

        }


        // A positive tareWeight is shown with a sign chosen by tareAction: 1 gives e.g. "+2斤" in
        // one color, and any other action gives "-2斤" in another. Zero or a negative weight hides
        // the view.
        if (item.tareWeight>0){
              if (item.tareAction==1){
                  helper.getView<TextView>(R.id.rem_num).setTextColor(Color.parseColor("#000000"))
                  helper.getView<TextView>(R.id.rem_num).text = "+"+item.tareWeight+"斤"
              }else{
                  helper.getView<TextView>(R.id.rem_num).setTextColor(Color.parseColor("#ffef4444"))
                  helper.getView<TextView>(R.id.rem_num).text = "-"+item.tareWeight+"斤"
              }


            helper.getView<TextView>(R.id.rem_num).visibility = View.VISIBLE
        }else{
            helper.getView<TextView>(R.id.rem_num).visibility = View.GONE
        }

    }


}
