/*
 * Searches a merchant's orders by keyword and lets the user pick the search field from a popup
 * under the title bar. initData builds the title bar and three search-type options, and initViews
 * wires the title bar listeners and the order list. Each search rebuilds the paging helper, so the
 * request carries the current search type, keyword and ticket id. Picking an option only updates
 * searchType, which takes effect on the next search. Tapping an order routes its scheme through
 * the deep link router.
 */
package com.ixlelor.merchant.ui.order.search

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.OrderSearchLayoutBinding
import app.dialog.DeepLinkRouter
import app.order.search.OrderSearchTitleBar
import app.paging2.PagingAdapter
import app.paging2.PagingLoader
import pagingbuilder.PagingHelperBuilder
import pagingbuilder.SimpleDataFetcherBuilder
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.order.bean.Order
import com.ixlelor.module_base.base.JgBaseActivity
import titlebar.TitleBarDelegate
import com.ixlelor.module_base.bottompopup.BottomPopupItemModel
import callback.OnOptionItemClickListener
import decoration.SpaceItemDecoration
import pagestate.PageStateHelper
import utils.DimensionUtils
import order2.OrderAdapter
import razerdp.basepopup.BasePopupWindow

class OrderSearchActivity : JgBaseActivity<OrderSearchLayoutBinding>(), TextView.OnEditorActionListener,
    OnItemClickListener{

    /**
     * Created in initData and returned from onCreateTitleBarDelegate, so it must exist before
     * initViews or that call use it.
     */
    private lateinit var titleBarDelegate: OrderSearchTitleBar
    private lateinit var searchTypeList: ArrayList<BottomPopupItemModel>
    /**
     * Holds the value of the chosen popup item; it starts as "1", the value of the last option
     * built in initData.
     */
    private var searchType: String? = "1"
    private var keyword: String? = ""
    /**
     * Read from the ticket_id intent extra in initViews, empty when that extra is absent, and sent
     * with every search.
     */
    private var ticketId: String = ""
    private lateinit var mAdapter: OrderAdapter
    private lateinit var mPagingHelper: PagingAdapter<Order>

    /**
     * Stops with a toast when the keyword is null or empty. Otherwise it clears the list and
     * rebuilds the paging helper before reloading, because the data fetcher copies searchType,
     * keyword and ticketId into its request params when it is built; reusing an older helper would
     * repeat the previous query.
     */
    private fun search() {
        keyword = titleBarDelegate.getKeyword()
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort("请输入搜索关键词")
            return
        }
        mAdapter.setNewData(null)
        initPagingHelper()
        reload()
    }

    override fun doBusiness() {
    }

    /**
     * Builds a loader for the order list endpoint with type fixed to 0 and the current search
     * fields, and parses the response's orders node into Order items.
     */
    private fun initDataFetcher(): PagingLoader<Order> {
        return SimpleDataFetcherBuilder<Order>()
            .setRequestUrl("/merchant/order/orderlist")
            .addParam("type", "0")
            .addParam("search_type", searchType)
            .addParam("keyword", keyword)
            .addParam("ticket_id", ticketId)
            .setParseNode("orders", Array<Order>::class.java)
            .build()
    }

    /**
     * Binds the page state view, adapter, refresh layout and list to a fresh loader; it runs on
     * every search, so mAdapter must already have been created in initViews.
     */
    private fun initPagingHelper() {
        mPagingHelper = PagingHelperBuilder<Order>(this)
            .bindMultiStateView(pageStateView)
            .bindAdapter(mAdapter)
            .bindView(binding.refreshLayout, binding.rvList)
            .setPagingDataFetcher(initDataFetcher())
            .build()
    }

    /**
     * Shows the loading page state before asking the helper for data, then hides the keyboard so
     * the results can be seen.
     */
    private fun reload() {
        pageStateView?.setPageState(1)
        mPagingHelper.requestData()
        titleBarDelegate.hideKeyboard()
    }

    /**
     * The parameter and the field are the same title bar instance, because initViews passes the
     * field. Choosing an item collapses the arrow, shows the item's name on the right and stores
     * its value as searchType. Dismissing the popup by any route also collapses the arrow. The
     * popup is anchored to the title bar's line view.
     */
    private fun showSearchTypePopup(titleBarDelegate: OrderSearchTitleBar) {
        val popup: OrderSearchPopup = OrderSearchPopup(this)
        popup.setData(searchTypeList)
            .setOnSelectDataCallBack(object : OnOptionItemClickListener {
                override fun onItemClick(model: BottomPopupItemModel?) {
                    if (model == null) return
                    this@OrderSearchActivity.titleBarDelegate.setArrowExpanded(false)
                    titleBarDelegate.setRightText(model.name)
                    searchType = model.value
                }
            })
            .setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    this@OrderSearchActivity.titleBarDelegate.setArrowExpanded(false)
                }
            })
            .showPopupWindow(titleBarDelegate.getLineView())
    }

    /**
     * Options appear in the popup in the order they are added, and each value is what gets sent as
     * search_type.
     */
    override fun initData(bundle: Bundle) {
        titleBarDelegate = OrderSearchTitleBar()
        searchTypeList = ArrayList<BottomPopupItemModel>()
        searchTypeList.add(BottomPopupItemModel("搜手机号", "3", 1))
        searchTypeList.add(BottomPopupItemModel("搜订单号", "2", 1))
        searchTypeList.add(BottomPopupItemModel("搜用户名", "1", 1))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        titleBarDelegate.showTitleBar()
        titleBarDelegate.setRightClickListener {
            titleBarDelegate.setArrowExpanded(true)
            showSearchTypePopup(titleBarDelegate)
        }
        titleBarDelegate.setCancelClickListener { search() }
        titleBarDelegate.setSearchClickListener { finish() }
        titleBarDelegate.setSearchEditorActionListener(this)
        ticketId = intent.getStringExtra("ticket_id") ?: ""

        mAdapter = OrderAdapter()
        binding.rvList.layoutManager = LinearLayoutManager(this@OrderSearchActivity)
        val decoration = SpaceItemDecoration(this)
        decoration.configure(Color.parseColor("#f3f3f3"), DimensionUtils.dp2px(10.0F), 0.0F, 0.0F)
        decoration.setSpacing(0, 2)
        binding.rvList.addItemDecoration(decoration)

        pageStateView.setRetryClickListener {
            doBusiness()
        }
        mAdapter.setOnItemClickListener(this)
        // Sets the starting page state, plus the empty-state image and text that appear when a
        // search returns no orders.
        pageStateView?.setPageState(4)
        PageStateHelper.setEmptyState(pageStateView, R.drawable.order_empty, "没有相关订单")
    }

    override fun onCreateTitleBarDelegate(): TitleBarDelegate {
        return titleBarDelegate
    }

    /**
     * Only the IME search action starts a search; returning false leaves the key event to default
     * handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search()
        }
        return false
    }

    override fun onDebounceClick(view: View) {

    }

    /**
     * Casts the clicked adapter item to Order and opens its scheme as a deep link.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val order: Order = mAdapter.getItem(position) as Order
        DeepLinkRouter.routeUri(order.scheme)
    }
}
