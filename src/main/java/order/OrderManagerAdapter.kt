/*
 * Binds one order row: a running number, the device number, the name, and a status label whose
 * text and color follow the status code.
 */
package order

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.info.DataItems

class OrderManagerAdapter : BaseQuickAdapter<DataItems, BaseViewHolder>(R.layout.item_order_manager) {
    /**
     * The row number is layoutPosition plus one, so the first row shows 1. Status codes 0 to 3 map
     * to unused, in use, finished and refunded, and any other code shows empty text.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DataItems) {
        (holder.getView(R.id.num) as TextView).text = (holder.layoutPosition + 1).toString()
        (holder.getView(R.id.num_card) as TextView).text = item.device_no
        (holder.getView(R.id.nick_name) as TextView).text = item.name
        (holder.getView(R.id.state) as TextView).text = when (item.status) {
            "0" -> "未使用"
            "1" -> "使用中"
            "2" -> "已完成"
            "3" -> "已退款"
            else -> ""
        }
        // Colors follow the same four codes, and for any other status no color is set here, so the
        // text keeps its existing color.
        when (item.status) {
            "0" -> (holder.getView(R.id.state) as TextView).setTextColor(Color.parseColor("#d0d0d0"))
            "1" -> (holder.getView(R.id.state) as TextView).setTextColor(Color.parseColor("#2cfea4"))
            "2" -> (holder.getView(R.id.state) as TextView).setTextColor(Color.parseColor("#2ca6fe"))
            "3" -> (holder.getView(R.id.state) as TextView).setTextColor(Color.parseColor("#FB3503"))
        }
    }
}
