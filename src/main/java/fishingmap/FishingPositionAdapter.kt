package fishingmap

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.info.Group
import com.ixlelor.merchant.info.Position
import com.ixlelor.merchant.ui.yuxun.fispos.FenvaVanAdapter

/**
 * The fishing-position map: one row per group, its name over a grid of its positions
 * (FenvaVanAdapter); a tap on a position goes to the listener with its group.
 */
class FishingPositionAdapter(private val listener: FishingPositionListener) :
    BaseQuickAdapter<Group, BaseViewHolder>(R.layout.fishing_position_group_item) {

    /** How many map loads were shown before this one (0 on the first). */
    private var pageIndex = 0

    fun setPageIndex(index: Int) {
        pageIndex = index
    }

    /** The groups of a new load (BRVAH's own setNewData takes only a mutable list). */
    @JvmName("setGroups")
    fun setNewData(groups: List<Group>?) {
        setList(groups)
    }

    override fun convert(holder: BaseViewHolder, item: Group) {
        holder.setText(R.id.tv_group_name, item.group_name)
        val grid = holder.getView<RecyclerView>(R.id.rv_positions)
        grid.layoutManager = GridLayoutManager(context, 5)
        grid.adapter = FenvaVanAdapter(item.group_name).apply {
            setList(item.positions)
            setOnItemClickListener { adapter, _, position ->
                listener.itemClick(adapter.getItem(position) as Position, item)
            }
        }
    }
}
