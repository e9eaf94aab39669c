/*
 * Lists PondService items, each with a selection image, and keeps selectedItems as the checked
 * services. An is_check of 2 means checked and any other value means unchecked. Binding adds
 * checked items to the list, and tapping a row flips is_check, the image and list membership
 * together.
 */
package app.pond2

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.pond.info.PondService

/**
 * 鱼塘配置服务项列表
 */
class PondServiceAdapter :
    BaseQuickAdapter<PondService, BaseViewHolder>(R.layout.pond_info_service_layout) {

    companion object {
        /**
         * Unchecking sets is_check to 1 and removes the item from the list. Checking from any
         * value other than 2 sets is_check to 2 and appends the item.
         */
        private fun toggleServiceSelection(item: PondService, imgServiceBg: ImageView, adapter: PondServiceAdapter, view: View?) {
            if (item.is_check == 2) {
                imgServiceBg.setImageResource(R.drawable.user_manager_select_n)
                if (adapter.selectedItems.contains(item)) {
                    adapter.selectedItems.remove(item)
                }
                item.is_check = 1
            } else {
                imgServiceBg.setImageResource(R.drawable.user_manager_select_y)
                adapter.selectedItems.add(item)
                item.is_check = 2
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: PondService) {
        holder.setText(R.id.tv_service_name, item.attr_name)
        val imgServiceBg = holder.getView<ImageView>(R.id.img_service_bg)
        // Services that arrive already checked join selectedItems only when their row is bound, so
        // rows never scrolled into view stay out of it.
        if (item.is_check == 2) {
            // 重新绑定时不重复添加
            if (!selectedItems.contains(item)) {
                selectedItems.add(item)
            }
            imgServiceBg.setImageResource(R.drawable.user_manager_select_y)
        } else {
            imgServiceBg.setImageResource(R.drawable.user_manager_select_n)
        }
        // The listener is set again on every bind, so a recycled row always toggles the item it
        // currently shows.
        holder.itemView.setOnClickListener { view -> toggleServiceSelection(item, imgServiceBg, this@PondServiceAdapter, view) }
    }

    /**
     * Grows through binding and tapping and is not cleared here. The getter returns the same list
     * each time.
     */
    val selectedItems = ArrayList<PondService>()
        get() = field

}
