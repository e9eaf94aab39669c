package popup

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.module_base.bottompopup.BottomPopupItemModel
import com.ixlelor.module_base.bottompopup.BottomPopupManager

/**
 * Rows of BottomPopupManager. A tap checks that row (is_check 2) and unchecks the others
 * (is_check 1); the checked row is shown highlighted. showStyle STYLE_FIRST centres the names,
 * STYLE_SECOND starts them at the left.
 */
class BottomPopupAdapter(private val showStyle: Int) :
    BaseQuickAdapter<BottomPopupItemModel, BaseViewHolder>(R.layout.order_search_item) {

    init {
        setOnItemClickListener { _, _, position ->
            data.forEachIndexed { index, item -> item.is_check = if (index == position) 2 else 1 }
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: BottomPopupItemModel) {
        val nameView = holder.getView<TextView>(R.id.tv_item_name)
        nameView.text = item.name
        nameView.gravity = if (showStyle == BottomPopupManager.STYLE_FIRST) Gravity.CENTER
        else Gravity.START or Gravity.CENTER_VERTICAL
        val checked = item.is_check == 2
        nameView.isSelected = checked
        nameView.setTextColor(Color.parseColor(if (checked) "#FEC22C" else "#333333"))
    }
}
