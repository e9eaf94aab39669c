/*
 * Draws the category column of a two-pane shop list: each ShopTypeModel becomes a row whose look
 * depends on its isSelect flag. Selected rows hide the plain label and show a selected group
 * carrying the same text; the first row gets a drawable background instead of plain white, and
 * unselected rows use a grey fill.
 */
package shop

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.chad.library.adapter.base.module.LoadMoreModule

class ShopLeftAdapter : BaseQuickAdapter<ShopTypeModel,BaseViewHolder>(R.layout.mall_shop_left_item),LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: ShopTypeModel) {
        var text = holder.getView<TextView>(R.id.tv_text)
        text.text = item.text

        holder.getView<TextView>(R.id.tv_selectText).text = item.text
        var group_select = holder.getView<Group>(R.id.group_select)
        var itemView = holder.getView<ConstraintLayout>(R.id.cl_itemView)
        // Both branches set visibility and background, so a recycled holder never keeps the
        // previous item's state.
        if (item.isSelect){
            text.visibility = View.GONE
            group_select.visibility = View.VISIBLE
            // the first entry uses the rounded selected background
            if (getItemPosition(item) == 0){
                itemView.setBackgroundResource(R.drawable.shop_list_left_select_bg)
            }else{
                itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
        }else{
            text.visibility = View.VISIBLE
            group_select.visibility = View.GONE
            itemView.setBackgroundColor(Color.parseColor("#F6F6F6"))
        }
    }


}
