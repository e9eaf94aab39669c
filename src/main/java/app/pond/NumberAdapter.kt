/*
 * Binds each Number to an item_fishprotec row, showing a bound or unbound status label and
 * colouring the status, id and mark texts to match. Only bind_status chooses the branch. The id
 * and mark texts are filled after the branch, so they are set the same way in both cases.
 */
package app.pond

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.info.Number

class NumberAdapter() :
    BaseQuickAdapter<Number, BaseViewHolder>(
        R.layout.item_fishprotec
    ) {
    /**
     * Both branches set the text and colour of every view they touch, because a recycled holder
     * would otherwise keep the status and colours of the row it showed before.
     */
    override fun convert(holder: BaseViewHolder, item: Number) {

        if (item.bind_status) {
            holder.getView<TextView>(R.id.titles).text = "已绑定"
            holder.getView<TextView>(R.id.titles).setTextColor(
                Color.parseColor("#A5E169")
            )
            holder.getView<TextView>(R.id.nums).setTextColor(
                Color.parseColor("#A5E169")
            )
            holder.getView<TextView>(R.id.names).setTextColor(
                Color.parseColor("#A5E169")
            )

        } else {
            holder.getView<TextView>(R.id.titles).text = "未绑定"
            holder.getView<TextView>(R.id.titles).setTextColor(
                Color.parseColor("#6a6a6a")
            )

            holder.getView<TextView>(R.id.nums).setTextColor(
                Color.parseColor("#6a6a6a")
            )

            holder.getView<TextView>(R.id.names).setTextColor(
                Color.parseColor("#6a6a6a")
            )
        }
        // The string template turns draw_id into text whatever its type, so setText never receives
        // a bare number that could be read as a resource id.
        holder.getView<TextView>(R.id.nums).text = "${item.draw_id}"
        holder.getView<TextView>(R.id.names).text = item.draw_mark
    }


}
