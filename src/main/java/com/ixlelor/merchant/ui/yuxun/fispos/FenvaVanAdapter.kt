/*
 * Binds each Position into an item_fish_position cell: its number, its name (or the pool name
 * given to the constructor when the name is empty), an optional circular avatar, and a look chosen
 * by status. convert runs for every bound row. Because BaseQuickAdapter reuses cells, each of the
 * five status branches sets the text colors, flag icon and background again, so a cell does not
 * keep the previous item's styling. For the timed statuses, formatRemainingTime turns the item's
 * remaining seconds into an hours:minutes label shown in the header.
 */
package com.ixlelor.merchant.ui.yuxun.fispos

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.info.Position

import util2.ImageLoader

/**
 * poolName is only the fallback label for positions whose own name is empty.
 */
class FenvaVanAdapter(private val poolName:String) :
    BaseQuickAdapter<Position, BaseViewHolder>(R.layout.item_fish_position) {
    override fun convert(holder: BaseViewHolder, item: Position) {
        holder.getView<TextView>(R.id.nums).text=item.number.toString()
        // Every row hides this first because only status 4 shows it; without this reset, a reused
        // cell from a status-4 row would keep the icon.
        holder.getView<ImageView>(R.id.iv_bug).visibility=View.GONE
        // An empty name falls back to poolName, so unnamed positions still show a label.
        if (item.name.isEmpty()){
            holder.getView<TextView>(R.id.names).setText(poolName)
        }else{
        holder.getView<TextView>(R.id.names).setText(item.name)}
        Log.i("dfefasdsadas",item.avatar)

        // A non-empty avatar URL loads a circular image and shows the view. An empty one hides the
        // view, so a reused cell does not show another row's avatar.
        if (item.avatar.length > 0) {
                ImageLoader.instance.loadCircleImage(
                    context,
                    holder.getView<ImageView>(R.id.head_img),
                    item.avatar
                )
            holder.getView<ImageView>(R.id.head_img).visibility=View.VISIBLE
         } else {
              holder.getView<ImageView>(R.id.head_img).visibility=View.GONE
            }
        // status picks the header text, the colors, the flag icon and the background. Statuses 1
        // and 4 use dark text and no flag. Statuses 2, 3 and 5 end with the remaining time as the
        // header text and show a flag. Any other value leaves these views as the reused cell had
        // them.
        when (item.status) {
            1->{
                holder.getView<TextView>(R.id.head_titles).setText("空闲")
                holder.getView<TextView>(R.id.head_titles).setTextColor(Color.parseColor("#a6000000"))
                holder.getView<TextView>(R.id.nums).setTextColor(Color.parseColor("#000000"))
                holder.getView<TextView>(R.id.names).setTextColor(Color.parseColor("#000000"))
                holder.getView<TextView>(R.id.head_titles).setTextColor(Color.parseColor("#a6000000"))
                holder.getView<ImageView>(R.id.flag_icon).visibility=View.GONE
                holder.getView<ConstraintLayout>(R.id.cl_content).setBackgroundResource(R.drawable.line_bg)
            }
            // White text on the green background, with the running icon. The header ends up as the
            // remaining time, so 5400 seconds shows 1:30.
            2->{
                holder.getView<TextView>(R.id.head_titles).setText("使用中")
                holder.getView<TextView>(R.id.head_titles).setTextColor(Color.parseColor("#ffffff"))
                holder.getView<TextView>(R.id.nums).setTextColor(Color.parseColor("#ffffff"))
                holder.getView<TextView>(R.id.names).setTextColor(Color.parseColor("#ffffff"))
                holder.getView<TextView>(R.id.head_titles).setText(formatRemainingTime(item.remaining_time.toInt()))
                holder.getView<ImageView>(R.id.flag_icon).visibility=View.VISIBLE
                holder.getView<ImageView>(R.id.flag_icon).setBackgroundResource(R.mipmap.runing_icon)
                holder.getView<ConstraintLayout>(R.id.cl_content).setBackgroundResource(R.drawable.line_green_bg)
            }
            // Same as status 2, but with the countdown icon and the red background.
            3->{
                holder.getView<TextView>(R.id.head_titles).setText("倒计时")
                holder.getView<TextView>(R.id.head_titles).setTextColor(Color.parseColor("#ffffff"))
                holder.getView<TextView>(R.id.nums).setTextColor(Color.parseColor("#ffffff"))
                holder.getView<TextView>(R.id.names).setTextColor(Color.parseColor("#ffffff"))
                holder.getView<TextView>(R.id.head_titles).setTextColor(Color.parseColor("#ffffff"))
                holder.getView<TextView>(R.id.head_titles).setText(formatRemainingTime(item.remaining_time.toInt()))
                holder.getView<ImageView>(R.id.flag_icon).visibility=View.VISIBLE
                holder.getView<ImageView>(R.id.flag_icon).setBackgroundResource(R.mipmap.count_down_icon)
                holder.getView<ConstraintLayout>(R.id.cl_content).setBackgroundResource(R.drawable.line_red_bg)
            }
            // The only branch that shows iv_bug. It uses dark text, no flag and the gray
            // background.
            4->{
                holder.getView<ImageView>(R.id.iv_bug).visibility=View.VISIBLE
                holder.getView<TextView>(R.id.head_titles).setText("维修")
                holder.getView<TextView>(R.id.head_titles).setTextColor(Color.parseColor("#a6000000"))
                holder.getView<TextView>(R.id.nums).setTextColor(Color.parseColor("#000000"))
                holder.getView<TextView>(R.id.names).setTextColor(Color.parseColor("#000000"))
                holder.getView<TextView>(R.id.head_titles).setTextColor(Color.parseColor("#a6000000"))
                holder.getView<ImageView>(R.id.flag_icon).visibility=View.GONE
                holder.getView<ConstraintLayout>(R.id.cl_content).setBackgroundResource(R.drawable.line_gray_bg)
            }
            // Like status 2 (running icon and remaining-time header), but with black text and the
            // second green background.
            5->{
                holder.getView<TextView>(R.id.head_titles).setText("已抽号")
                holder.getView<TextView>(R.id.head_titles).setTextColor(Color.parseColor("#000000"))
                holder.getView<TextView>(R.id.nums).setTextColor(Color.parseColor("#000000"))
                holder.getView<TextView>(R.id.names).setTextColor(Color.parseColor("#000000"))
                holder.getView<TextView>(R.id.head_titles).setText(formatRemainingTime(item.remaining_time.toInt()))
                holder.getView<ImageView>(R.id.flag_icon).visibility=View.VISIBLE
                holder.getView<ImageView>(R.id.flag_icon).setBackgroundResource(R.mipmap.runing_icon)
                holder.getView<ConstraintLayout>(R.id.cl_content).setBackgroundResource(R.drawable.line_green_bg_two)
            }
        }
    }

    /**
     * Converts seconds to H:MM, drops the leftover seconds and does not cap the hours. For 3725,
     * hours is 1 and minutes is 125/60 = 2, which gives "1:02". For 90000 it gives "25:00". The
     * lint suppression covers String.format using the default locale.
     */
    @SuppressLint("DefaultLocale")
    fun formatRemainingTime(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60

        return String.format("%d:%02d", hours, minutes)
    }


}
