/*
 * Shows one paged list of orders for a single order type and ticket id, both read from the
 * arguments the parent tab screen sets. initViews creates the adapter and then builds the paging
 * helper. The helper's fetcher requests the order list endpoint with those two values and parses
 * the "orders" array into Order items. doBusiness sets the page-state view to state 1 and asks for
 * data; the retry button repeats it, and tapping an order routes its scheme through
 * DeepLinkRouter.
 */
package com.ixlelor.merchant.ui.order.list

import order2.OrderAdapter
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.order.bean.Order
import com.ixlelor.module_base.base.JgBaseFragment
import app.binding2.OrderListBinding
import decoration.SpaceItemDecoration
import utils.DimensionUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import pagestate.PageStateHelper
import app.paging2.PagingAdapter
import app.paging2.PagingLoader
import pagingbuilder.PagingHelperBuilder
import pagingbuilder.SimpleDataFetcherBuilder
import app.dialog.DeepLinkRouter

class OrderListFragment : JgBaseFragment<OrderListBinding>(), OnItemClickListener {
    private lateinit var mPagingHelper: PagingAdapter<Order>
    private var type: Int = 0
    private var ticket_id: String = ""
    private lateinit var mAdapter: OrderAdapter

    /**
     * The parameters are captured when the fetcher is built, so type and ticket_id must already be
     * set by initData.
     */
    private fun initDataFetcher(): PagingLoader<Order> {
        return SimpleDataFetcherBuilder<Order>().setRequestUrl("/merchant/order/orderlist")
            .addParam("type", type.toString()).addParam("ticket_id", ticket_id)
            .setParseNode("orders", Array<Order>::class.java).build()
    }

    override fun doBusiness() {
        pageStateView?.setPageState(1)
        mPagingHelper.requestData()
    }

    private fun initPagingHelper() {

        mPagingHelper = PagingHelperBuilder<Order>(this).bindMultiStateView(pageStateView)
            .bindAdapter(mAdapter).bindView(binding.refreshLayout, binding.rvList)
            .setPagingDataFetcher(initDataFetcher()).build()
    }

    override fun onDebounceClick(view: View) {
    }

    override fun initData(bundle: Bundle) {
        // A missing "type" yields 0, and a missing ticket id becomes an empty string.
        type = bundle.getInt("type")
        ticket_id = bundle.getString("ticket_id") ?: ""
        Log.i("sdwdsdas", ticket_id)
    }

    /**
     * Returns false so this page creates no title bar of its own.
     */
    override fun enableCreateTitleBar(): Boolean {
        return false
    }

    override fun initViews(bundle: Bundle?) {

        mAdapter = OrderAdapter()
        binding.rvList.layoutManager = LinearLayoutManager(context)

        val itemDecoration = SpaceItemDecoration(context)
        itemDecoration.setBackground(Color.parseColor("#f3f3f3"), DimensionUtils.dp(10f), 0f, 0f)
        itemDecoration.setDirection(0, 2)
        binding.rvList.addItemDecoration(itemDecoration)

        // Must follow the adapter creation above, since the builder binds the lateinit mAdapter.
        initPagingHelper()
        pageStateView.setRetryClickListener {
            doBusiness()
        }

        mAdapter.setOnItemClickListener(this)

        PageStateHelper.showEmpty(pageStateView, R.drawable.order_empty, "没有相关订单", "建议搜索手机号/用户名/订单号")
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val order = mAdapter.getItem(position) as Order
        Log.i("drawasda", order.scheme)
        DeepLinkRouter.routeUri(order.scheme)
    }

}
