/*
 * Tree adapter for pit nodes with expandable seat children, with load-more support. getItemType
 * must return a value that matches a registered provider's itemViewType: FishPitModel gives 1 for
 * PitItemProvider, and every other node gives 2.
 */
package app.evbetro

import android.content.Intent
import com.chad.library.adapter.base.module.LoadMoreModule
import androidx.activity.result.ActivityResultLauncher
import com.chad.library.adapter.base.BaseNodeAdapter
import app.seat.SeatSelectionListener
import app.tree.TreeNode
import com.ixlelor.merchant.module.evbetro.list.model.FishPitModel

class MultiTypeFishAdapter(type:String?,resultLauncher: ActivityResultLauncher<Intent>,onClickItem: SeatSelectionListener) :
    BaseNodeAdapter(), LoadMoreModule {

    override fun getItemType(data: List<TreeNode>, position: Int): Int {
        val itemData = data[position]
        return if (itemData is FishPitModel) {
            1
        } else {
            2
        }
    }
    init {
        // Both seat providers report itemViewType 2, so exactly one of them is registered below; a
        // null or any other type falls to SeatSimpleItemProvider.
        addNodeProvider(PitItemProvider(onClickItem))
        // type 为 "1" 时使用可选择的座位条目
        if (type=="1"){
            addNodeProvider(SeatItemProvider(resultLauncher,onClickItem))
        }else{
            addNodeProvider(SeatSimpleItemProvider())
        }

    }

}
