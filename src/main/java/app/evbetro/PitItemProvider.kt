/*
 * Draws a pit header node with four text fields and an arrow that follows isExpanded. Tapping the
 * rank button toggles the node's children and tells the SeatSelectionListener that the seats are
 * cleared. Tapping the row routes the pit's scheme through DeepLinkRouter.
 */
package app.evbetro

import android.util.Log
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.module.evbetro.list.model.FishPitModel
import app.adapter.NodeItemProvider
import app.dialog.DeepLinkRouter
import app.seat.SeatSelectionListener
import app.tree.TreeNode

class PitItemProvider(val onClickItem: SeatSelectionListener) : NodeItemProvider() {
    init {
        addChildClickViewIds(R.id.btn_rank)
    }

    override fun convert(helper: BaseViewHolder, item: TreeNode) {
        val itemData: FishPitModel = item as FishPitModel
        helper.setText(R.id.tv_pit_name, itemData.left_title)
        helper.setText(R.id.tv_date, itemData.right_title)
        helper.setText(R.id.tv_pit_desc, itemData.left_desc)
        helper.setText(R.id.tv_pit_info, itemData.left_text)
        // The arrow is set from isExpanded on each bind: up when the node is expanded, down when
        // it is collapsed.
        helper.getView<ImageView>(R.id.iv_arrow)
            .setImageResource(if (itemData.isExpanded) R.mipmap.collect_fish_item_arrow_up else R.mipmap.collect_fish_item_arrow_down)

    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: TreeNode, position: Int) {
        super.onChildClick(helper, view, data, position)
        // When getAdapter() is null nothing expands, but onSeatsCleared is still called.
        getAdapter()?.expandOrCollapse(position)
        Log.i("dfedsadsada","wwwww")
        onClickItem.onSeatsCleared()
    }
    override fun onClick(helper: BaseViewHolder, view: View, data: TreeNode, position: Int) {
        super.onClick(helper, view, data, position)
        Log.i("dfedsadsada","11111")
        // getItemType gives type 1 only to FishPitModel, so this cast matches what the adapter
        // routes here.
        var da=data as FishPitModel

        DeepLinkRouter.routeUri(da.scheme)

    }
    override val itemViewType: Int get() {
        return 1;
    }

    override val layoutId: Int get() {
        return R.layout.collect_fish_list_item_pit
    }
}
