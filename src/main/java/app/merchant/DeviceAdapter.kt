/*
 * Fills one list row per Device. Number, id and model text are copied as given, and the device
 * status code becomes a coloured label.
 */
package app.merchant

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.info.Device

class DeviceAdapter() : BaseQuickAdapter<Device, BaseViewHolder>(R.layout.item_box_show) {


    override fun convert(holder: BaseViewHolder, item: Device) {
        holder.getView<TextView>(R.id.tv_num).text = item.draw_text
        holder.getView<TextView>(R.id.tv_ids).text = item.yuhuid
        holder.getView<TextView>(R.id.tv_type).text = item.weight_model_text
        if(item.device_type == "1"){

        }

        val deviceStatus = item.device_status
        // Status "0" shows 闲置 (idle) and "1" shows 使用中 (in use). Any other value, including null,
        // falls through to 损坏 (damaged), so an unlisted code is shown as damaged.
        if (deviceStatus == "0") {
            holder.getView<TextView>(R.id.tv_state).text = "闲置"
            holder.getView<TextView>(R.id.tv_state).setTextColor(Color.parseColor("#FEB405"))
        } else if (deviceStatus == "1") {
            holder.getView<TextView>(R.id.tv_state).text = "使用中"
            holder.getView<TextView>(R.id.tv_state).setTextColor(Color.parseColor("#01cc9a"))
        } else {
            holder.getView<TextView>(R.id.tv_state).text = "损坏"
            holder.getView<TextView>(R.id.tv_state).setTextColor(Color.parseColor("#6e6e6e"))

        }
        // The usage count is shown as the item's raw string.
        holder.getView<TextView>(R.id.tv_use_num).text = item.usage_num
    }
}
