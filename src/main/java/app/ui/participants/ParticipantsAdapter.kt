/*
 * Fills participant rows with sequence, nickname, a draw label, a clock time and a circular
 * avatar. The draw label is built from remark and number, and it is highlighted when isChange is
 * 1. Each bind sets the label text and colour in every case, so a recycled row shows nothing of
 * the previous item.
 */
package app.ui.participants

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.info.ParticipansLists
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import util2.ImageLoader

class ParticipantsAdapter : BaseQuickAdapter<ParticipansLists, BaseViewHolder>(R.layout.item_partcipants) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ParticipansLists) {
        holder.getView<TextView>(R.id.tv_num).text = item.sequence
        holder.getView<TextView>(R.id.tv_name).text = item.nickname
        // The four branches cover every empty or non-empty pairing. Both empty gives "". One set
        // gives that one. Both set gives "remark number" joined by a space.
        if (item?.remark.isNullOrEmpty() && item?.number.isNullOrEmpty()){
            holder.getView<TextView>(R.id.tv_draw_num).text = ""
        }else if (item?.remark.isNullOrEmpty() && !item?.number.isNullOrEmpty()){
            holder.getView<TextView>(R.id.tv_draw_num).text = item.number.toString()
        }else if (!item?.remark.isNullOrEmpty() && item?.number.isNullOrEmpty()){
            holder.getView<TextView>(R.id.tv_draw_num).text = item.remark.toString()
        }else if (!item?.remark.isNullOrEmpty() && !item?.number.isNullOrEmpty()){
            holder.getView<TextView>(R.id.tv_draw_num).text = "${item.remark} ${item.number}"
        }
        holder.getView<TextView>(R.id.tv_times).text = formatTime(item.remainderTime.toLong())
        ImageLoader.loadCircleImage(context, holder.getView(R.id.iv_icons), item.avatar)
        // isChange of 1 gets the fixed highlight colour, and any other value gets black.
        if (item.isChange == 1){
            holder.getView<TextView>(R.id.tv_draw_num).setTextColor(Color.parseColor("#ff007aff"))
        }else{
            holder.getView<TextView>(R.id.tv_draw_num).setTextColor(Color.BLACK)
        }

    }

    @SuppressLint("DefaultLocale")
    fun formatTime(timestamp: Long): String {
        val timestamp = timestamp * 1000
        val date = Date(timestamp)
        val format = SimpleDateFormat("HH:mm", Locale.getDefault());
        return format.format(date)
    }
}
