/*
 * Shows a list of search-type options in a popup and reports the picked one to a single callback
 * before closing. init sets the content view. After the view is created, onViewCreated binds it
 * and builds the list, so setData can be called only after that point. Callers chain setData, the
 * selection callback and display, as the order search screen does.
 */
package com.ixlelor.merchant.ui.order.search

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.OrderSearchPopupBinding
import app.order.search.BottomPopupAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixlelor.merchant.R
import com.ixlelor.module_base.bottompopup.BottomPopupItemModel
import callback.OnOptionItemClickListener
import decoration.SpaceItemDecoration
import utils.DimensionUtils
import razerdp.basepopup.BasePopupWindow

class OrderSearchPopup(context: Context?) : BasePopupWindow(context), OnItemClickListener {

    private lateinit var binding: OrderSearchPopupBinding

    /**
     * Assigned only in initRecyclerView, so setData fails if it is called before onViewCreated has
     * run.
     */
    private lateinit var mAdapter: BottomPopupAdapter
    private var callback: OnOptionItemClickListener? = null

    init {
        setContentView(R.layout.order_search_popup_layout)
        setBackground(R.color.bg_color_00ffffff)
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = BottomPopupAdapter()
        val decoration = SpaceItemDecoration(context)
        decoration.configure(Color.parseColor("#ffffff"), 1, DimensionUtils.dp2px(6.0F).toFloat(), DimensionUtils.dp2px(6.0F).toFloat())
        decoration.setSpacing(0, 1)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
    }

    fun setData(list: List<BottomPopupItemModel>): OrderSearchPopup {
        // Copies the list into a new mutable list for the adapter and leaves the caller's list
        // unchanged.
        mAdapter.setNewData(list.toMutableList())
        return this
    }

    fun setOnSelectDataCallBack(onSelectDataCallBack: OnOptionItemClickListener): OrderSearchPopup {
        callback = onSelectDataCallBack
        return this
    }

    /**
     * Passes the tapped option to the callback, if one is set, and then dismisses; dismissing also
     * fires any dismiss listener the caller registered.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        callback?.onItemClick(mAdapter.getItem(position) as BottomPopupItemModel)
        dismiss()
    }

    /**
     * The binding must be made here, before initRecyclerView reads it.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = OrderSearchPopupBinding.bind(contentView)
        initRecyclerView()
    }
}
