/*
 * Binds each ItemAllFIsh record into a list row: its texts, the enabled state of four fixed action
 * buttons, a stock line and a nested four-column grid of ticket buttons. Taps on the fixed views
 * reach the base adapter's child-click listener through the ids registered in init. Taps in the
 * nested grid go to the TicketBtnClickListener passed to the constructor, along with the row's
 * data and its current position. The adapter also keeps an expansion flag that callers read and
 * set, and convert does not consult it.
 */
package app.norrelor

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.allen.library.shape.ShapeTextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.info.ItemAllFIsh
import com.ixlelor.merchant.info.TicketBtn

import com.chad.library.adapter.base.module.LoadMoreModule

import helper.TextViewDrawableHelper

import utils.DimensionUtils

/**
 * 池鱼Adapter
 */
class PoolSaleAdapter(mSaleStatus:Int, itemBtnClick: TicketBtnClickListener) : BaseQuickAdapter<ItemAllFIsh, BaseViewHolder>(R.layout.fish_news_sale_list_item_layout) ,
    LoadMoreModule {
    /**
     * 标记一下是否已经展开了View
     */
    private var expanded = false
    /**
     * 销售状态
     */
    private  val saleStatus = mSaleStatus
    /**
     * 按钮点击接口
     */
    private val btnClickListener = itemBtnClick
    /**
     * Returns the flag last written by setExpanded or setExpandedState, which both write the same
     * field. It is false until one of them is called.
     */
    fun getExpanded(): Boolean {
        return expanded
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    init {
        // Only these row views have their taps forwarded to the base adapter's child-click
        // listener. Taps inside the nested ticket grid are not reported this way and instead go
        // through btnClickListener.
        addChildClickViewIds(
            R.id.tv_order_mana,
            R.id.tv_ctro_center,
            R.id.tv_back_num,
            R.id.tv_draw_num,
            R.id.tv_remind,
            R.id.tv_stop_sale,
            R.id.tv_preview_or_edit,
            R.id.tv_check_reversion,
            R.id.tv_share,
            R.id.tv_btn_shelf,
            R.id.tv_check,
            R.id.tv_endpay,
            R.id.stv_exit
        )
    }

    fun setExpandedState(expanded: Boolean) {
        this.expanded = expanded
    }

    /**
     * Rows are recycled, so each view state set below is set on both branches of its condition.
     * Otherwise a previous row's visibility, icon or enabled state could stay on the reused view.
     */
    override fun convert(holder: BaseViewHolder, data: ItemAllFIsh) {
        Log.i("drawasdasadsada",data.poolName+". . sdasd")

        holder.setText(R.id.tv_title, data.title)  //鱼塘标题
        holder.setText(R.id.tv_tit, data.subTitle)
        holder.setText(R.id.tv_sub_title, data.poolName)
        // The fixed prefix is joined directly to evbeTroPriceText, with no space.
        holder.setText(R.id.tv_recycle_fish_price, "回鱼" + data.evbeTroPriceText)
        holder.setText(R.id.tv_jg_price, data.priceText)
        holder.setText(R.id.tv_total_view, data.totalViewText)
        holder.setText(R.id.tv_endpay, "已售 " + data.saleNum)
        // line_tv_two is hidden when the weight text is empty and shown when it is not, so an
        // empty weight leaves no separator behind.
        holder.setText(R.id.tv_recycle_fish_price_two, data.fishAverageWeightText)

        //如果不为空显示line_tv_two
        if (data.fishAverageWeightText.length == 0) {
            (holder.getView(R.id.line_tv_two) as TextView).visibility = View.GONE
        } else {
            (holder.getView(R.id.line_tv_two) as TextView).visibility = View.VISIBLE
        }
        val tv_remind = holder.getView(R.id.tv_remind) as TextView
        // Only the value 1 selects the grey reminder icon and the other text colour. Any other
        // value, such as 0 or 2, gets the normal icon.
        if (data.hasMessBtn == 1) {
            TextViewDrawableHelper.setDrawable(tv_remind, R.mipmap.ic_reminder_grey)
            tv_remind.setTextColor(Color.parseColor("#999999"))
        } else {
            TextViewDrawableHelper.setDrawable(tv_remind, R.mipmap.ic_reminder)
            tv_remind.setTextColor(Color.parseColor("#000000"))
        }

        // A flag of 1 disables a button and any other value enables it. For example, hasEditBtn =
        // 1 greys out tv_preview_or_edit.
        setButtonStyle(data.hasReserveBtn, R.id.tv_check_reversion,holder)
        setButtonStyle(data.hasEditBtn, R.id.tv_preview_or_edit,holder)
        setButtonStyle(data.hasSaleStopBtn, R.id.tv_stop_sale,holder)
        setButtonStyle(data.hasUpBtn, R.id.tv_btn_shelf,holder)
        // Builds the stock text as "|", then "共", then totalNum, then "张", with a 4dp space
        // between each piece. For example, totalNum 12 gives "| 共 12 张".
        SpanUtils.with(holder.getView(R.id.tv_stock) as TextView?).append("|").appendSpace(DimensionUtils.dp2px(4f)).append("共").appendSpace(
            DimensionUtils.dp2px(
                4f
            )
        )
            .append(data.totalNum.toString()).appendSpace(DimensionUtils.dp2px(4f)).append("张").create()

        // Keeps only ticket buttons whose isShow is 1, in their original order. If none qualify,
        // the grid shows nothing.
        val newData: MutableList<TicketBtn> = ArrayList<TicketBtn>()
        for (i in data.ticketBtn) {
            if (i.isShow == 1 ) {
                newData.add(i)
            }
        }
        // A new adapter and GridLayoutManager are made on every bind, so the nested grid never
        // carries buttons or listeners over from the row the view held before.
        val ticketBtnAdapter = TicketBtnAdapter()
        ticketBtnAdapter.setList(newData)
        (holder.getView(R.id.rv_btn) as RecyclerView).setLayoutManager(GridLayoutManager(context, 4))
        (holder.getView(R.id.rv_btn) as RecyclerView).setAdapter(ticketBtnAdapter)
        // The position is looked up for data when the tap happens, not when the row is bound, so
        // it follows any later changes to the list.
        ticketBtnAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val ticketBtn: TicketBtn = adapter.getItem(position) as TicketBtn
            btnClickListener.itemClick(ticketBtn, data, getItemPosition(data))
        }
    }

    /**
     * The view with viewId must be a ShapeTextView, or the cast fails. A status of 1 disables the
     * view and any other status enables it.
     */
    private fun setButtonStyle(status:Int, viewId:Int, holder: BaseViewHolder) {

        if(status==1){
            (holder.getView(viewId) as ShapeTextView).setTextColor(Color.parseColor("#979797"))
            (holder.getView(viewId)as ShapeTextView).setEnabled(false)
        }else{
            (holder.getView(viewId) as ShapeTextView).setTextColor(Color.parseColor("#DB601E"))
            (holder.getView(viewId)as ShapeTextView).setEnabled(true)
        }
    }

}
