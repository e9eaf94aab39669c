/*
 * Shows each string in its list as the text of a single TextView in an item_modal_show row, with
 * no formatting or click handling.
 */
package app.evbetro

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R

class ModalShowAdapter() :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_modal_show){
    override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<TextView>(R.id.tv_shows).text = item

    }


}
