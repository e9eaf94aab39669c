/*
 * Shows a paged list of past number draws for one ticket and opens the fishing-position screen for
 * a tapped row. initViews reads the ticket id, builds a paging helper that sends ticket_id to the
 * history endpoint and parses the "list" node, and sets up the retry and empty states of the
 * page-state view. The view model serves as the list adapter, so both row lookups and item clicks
 * go through it. doBusiness sets the page state and asks the helper for data, and the retry button
 * calls doBusiness again.
 */
package com.ixlelor.merchant.ui.smoke.history

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.smoke.bean.SmokeHistory
import com.ixlelor.merchant.ui.yuxun.fispos.FishingPositionAct
import com.ixlelor.module_base.base.JgBaseActivity
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.binding2.SmokeHistoryListBinding
import history.HistoryViewModel
import app.paging2.PagingAdapter
import pagingbuilder.PagingHelperBuilder
import pagingbuilder.SimpleDataFetcherBuilder
import pagestate.PageStateHelper

class SmokeHistoryListActivity: JgBaseActivity<SmokeHistoryListBinding>(),
    OnItemClickListener{
    /**
     * lateinit, so doBusiness must not run before initViews has built it in setupPagingHelper.
     */
    private lateinit var mPagingHelper: PagingAdapter<SmokeHistory>
    private val viewModel by lazy {
        HistoryViewModel()
    }
    private var ticketId:String? = null

    override fun initViews(savedInstanceState: Bundle?) {
        titleBarDelegate.setTitle("历史抽号")

        // A missing extra becomes an empty string, and this must happen before setupPagingHelper,
        // which reads ticketId into the request parameters.
        ticketId = intent.getStringExtra("ticket_id")?:""

        // 配置RecyclerView的LayoutManager和Adapter
        binding.list.layoutManager = LinearLayoutManager(this)
        setupPagingHelper()
        // 设置重试点击监听
        pageStateView.setRetryClickListener(::retryBusiness)
        // 设置空视图的提示信息和图片
        PageStateHelper.setEmptyState(pageStateView
            , R.drawable.ic_common_empty
            , "没有相关抽号"
            ,)
        viewModel.setOnItemClickListener(this)
    }
    private fun setupPagingHelper() {
        // bindAdapter receives the view model, so the rows the helper loads are the ones getItem
        // returns in onItemClick.
        mPagingHelper = PagingHelperBuilder<SmokeHistory>(this)
            .bindMultiStateView(pageStateView)
            .bindView(binding.refreshLayout, binding.list)
            .bindAdapter(viewModel)
            .setPagingDataFetcher(
                SimpleDataFetcherBuilder<SmokeHistory>()
                    .addParam("ticket_id",ticketId)
                    .setRequestUrl("merchant/drawnumber/historyList")
                    .setParseNode("list", Array<SmokeHistory>::class.java)
                    .build()
            )
            .build()
    }
    private fun retryBusiness(view:View?){
        doBusiness()
    }

    override fun initData(savedInstanceState: Bundle) {
    }



    /**
     * position indexes the view model's current rows, and that row's ticket_id is passed on under
     * the same "ticket_id" key this screen reads.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = viewModel.getItem(position)
        val intent = Intent(this, FishingPositionAct::class.java)
        intent.putExtra("ticket_id", data.ticket_id)
        startActivity(intent)
    }
    override fun onDebounceClick(view: View) {
    }

    /**
     * Used for the first load and by retryBusiness; it sets the page state before requesting, and
     * needs mPagingHelper to be initialised already.
     */
    override fun doBusiness() {
        pageStateView.setPageState(1)
        mPagingHelper.requestData()
    }


}
