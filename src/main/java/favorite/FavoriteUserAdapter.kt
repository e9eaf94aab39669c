/*
 * Fills each favorite-user row with avatar, nickname, mobile, favorite time and purchase count,
 * and shows a black-status badge only for users whose status text differs from the normal one.
 * LoadMoreModule lets the host page append further pages to this adapter.
 */
package favorite

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.ixlelor.merchant.R
import com.chad.library.adapter.base.module.LoadMoreModule

class FavoriteUserAdapter : BaseQuickAdapter<FavoriteUserInfoItem, BaseViewHolder>(R.layout.user_favorite_user_item_layout),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: FavoriteUserInfoItem) {
        holder.getView<SimpleDraweeView>(R.id.iv_avatar).setImageURI(item.avatar)
        holder.setText(R.id.tv_user_name, item.nickname)
        holder.setText(R.id.tv_mobile, item.mobile)
        holder.setText(R.id.tv_favorite_time, item.createTimeText)
        holder.setText(R.id.tv_buy_num, item.buyNumber)
        // Exact string match: any other text, including an empty default, shows the badge carrying
        // that text.
        if (item.blackStatusText == "正常"){
            holder.getView<TextView>(R.id.stv_black).visibility = View.GONE
        }else{
            holder.getView<TextView>(R.id.stv_black).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.stv_black).text = item.blackStatusText
        }
    }
}
