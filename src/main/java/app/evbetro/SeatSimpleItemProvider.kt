/*
 * Draws a read-only seat node with avatar, four text fields, a pull-state label and a two-tone
 * style for the name and pit text. It holds no selection state, and a child click routes the
 * seat's scheme through DeepLinkRouter.
 */
package app.evbetro

import android.graphics.Color
import android.util.Log
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.ixlelor.merchant.R
import com.ixlelor.merchant.module.evbetro.list.model.FishSeatModel
import app.adapter.NodeItemProvider
import app.dialog.DeepLinkRouter
import app.tree.TreeNode

class SeatSimpleItemProvider : NodeItemProvider() {

    override fun convert(helper: BaseViewHolder, item: TreeNode) {
        // Nodes that reach this provider must be FishSeatModel, because the cast throws otherwise.
        val itemData: FishSeatModel = item as FishSeatModel

            helper.getView<SimpleDraweeView>(R.id.iv_avatar).setImageURI(itemData.thumb)
            helper.setText(R.id.tv_user_name, itemData.left_title)
            helper.setText(R.id.tv_user_mobile, itemData.left_desc)
            helper.setText(R.id.tv_fishing_desc, itemData.right_title)
            helper.setText(R.id.tv_fishing_pit, itemData.right_desc)

            Log.i("is_pull",itemData.is_pull.toString()+"  ###")
            // Only is_pull 1 shows the pulled-in label; any other value clears it so recycled rows
            // keep no stale text.
            if (itemData.is_pull==1){

                helper.setText(R.id.tv_states,"（已收杆）")
            }else{
                helper.setText(R.id.tv_states,"")

            }

        // show_style 2 draws the name and pit in the darker #333333; every other value uses the
        // lighter #999999.
        if (itemData.show_style==2){
            helper.setTextColor(
                R.id.tv_user_name,
                Color.parseColor("#333333")
            )
            helper.setTextColor(
                R.id.tv_fishing_pit,
                Color.parseColor("#333333")
            )

        }else{
            helper.setTextColor(
                R.id.tv_user_name,
                Color.parseColor("#999999")
            )
            helper.setTextColor(
                R.id.tv_fishing_pit,
                Color.parseColor("#999999")
            )

        }



        }

        override fun onChildClick(helper: BaseViewHolder, view: View, data: TreeNode, position: Int) {
            super.onChildClick(helper, view, data, position)
            var fish=data as FishSeatModel
            DeepLinkRouter.routeUri(fish.scheme)
        }
    override val itemViewType: Int get() {
        return 2
    }

    override val layoutId: Int get() {
        return R.layout.collect_fish_list_item_seat
    }
}
