package app.ui.participants

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.info.ShowItems

/**
 * Shows label/value rows, with the value's text colour chosen by the item's style code.
 */
class ShowItemsAdapter : BaseQuickAdapter<ShowItems, BaseViewHolder>(R.layout.item_start_drawing) {
    override fun convert(holder: BaseViewHolder, item: ShowItems) {
        holder.getView<TextView>(R.id.tv_state).text = item.label
        holder.getView<TextView>(R.id.tv_state_text).text = item.value
        // Styles 1 to 4 each set their own fixed colour. Any other style sets no colour, so the
        // view keeps the colour it already had.
        when(item.style){
            1->{holder.getView<TextView>(R.id.tv_state_text).setTextColor(Color.parseColor("#000000"))}
            2->{holder.getView<TextView>(R.id.tv_state_text).setTextColor(Color.parseColor("#EF4444"))}
            3->{holder.getView<TextView>(R.id.tv_state_text).setTextColor(Color.parseColor("#3782EA"))}
            4->{  holder.getView<TextView>(R.id.tv_state_text).setTextColor(Color.parseColor("#FEC22E"))}
        }
    }
}
