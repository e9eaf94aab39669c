/*
 * Shows a paged list of agent balance log entries from "/merchant/agent/balancelog". The list can
 * be narrowed to a month picked in a date picker and to the pond_id from the launching bundle.
 * initData stores pondId, initViews creates mAdapter, and doBusiness then builds the paging helper
 * around that adapter and starts the first request. Picking a month stores it in date and calls
 * doBusiness again, which builds a fresh helper whose fetcher carries the new filter. The
 * response's data object fills the month header, and tapping an entry routes to that bill's
 * scheme.
 */
package com.ixlelor.merchant.ui.agent

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import bill.BillAdapter
import callback.PagingCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.wallet.bean.Bill
import com.ixlelor.merchant.ui.wallet.bean.Wallet
import com.ixlelor.module_base.base.JgBaseActivity
import app.binding2.AgentBillListBinding
import decoration.SpaceItemDecoration
import com.github.gzuliyujiang.wheelpicker.DatePicker
import drawnumber.EmptyViewFactory
import com.google.gson.JsonObject
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.page.PageStateView
import app.paging2.PagingAdapter
import app.paging2.PagingLoader
import pagingbuilder.PagingHelperBuilder
import pagingbuilder.SimpleDataFetcherBuilder
import app.dialog.DeepLinkRouter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import click.ClickUtils
import utils.DimensionUtils
import util.JsonUtils
import viewext.ViewVisibilityUtils

class AgentBillListActivity : JgBaseActivity<AgentBillListBinding>(),
    OnItemClickListener {
    private lateinit var mAdapter: BillAdapter

    private var date: String? = null

    private var pondId: String? = null
    private lateinit var mPagingHelper: PagingAdapter<Bill>

    /**
     * Parameters are added only when non-empty, so a null or empty date or pondId leaves that
     * filter off. Entries are read from the response's "list" key as Bill objects.
     */
    private fun initDataFetcher(): PagingLoader<Bill> {
        val builder = SimpleDataFetcherBuilder<Bill>()
        builder.setUrl("/merchant/agent/balancelog")
        if (!TextUtils.isEmpty(date)) {
            builder.addParam("date", date)
        }
        if (!TextUtils.isEmpty(pondId)) {
            builder.addParam("pond_id", pondId)
        }
        builder.setResultKey("list", Array<Bill>::class.java)
        return builder.build()
    }

    private fun onRetryClick(v: View?) {
        requestData()
    }


    /**
     * Only year and month are kept, with no zero-padding: a year Y with month 5 becomes "Y-5", and
     * the day is dropped. Existing rows are cleared before doBusiness rebuilds the helper for the
     * new month.
     */
    private fun onDateSet(year: Int, month: Int, day: Int) {
        date = "$year-$month"

        if (!mAdapter.data.isNullOrEmpty()) {
            mAdapter.setList(null)
        }
        doBusiness()
    }

    private fun requestData() {
        // Sets page state 1 before each request. The retry button also goes through here.
        pageStateView?.setPageState(1)
        mPagingHelper.requestData()
    }

    /**
     * A null data object leaves the header as it was. Otherwise the object is reserialized, parsed
     * as a Wallet, and its month fields fill the date label and the count text.
     */
    private fun setHeader(dataObj: JsonObject?) {
        if (dataObj != null) {
            val wallet = JsonUtils.gson().fromJson(dataObj.toString(), Wallet::class.java)
            binding.date.setText(
                wallet.getMonth().getMonth_str()
            )
            binding.billDesc.setText(wallet.getMonth().getMonth_count())
        }
    }

    override fun doBusiness() {
        // mAdapter must already exist from initViews. Each call replaces the previous helper and
        // sets the empty view and the click listener again.
        mPagingHelper =
            PagingHelperBuilder<Bill>(this).bindMultiStateView(pageStateView).bindAdapter(mAdapter)
                .bindView(binding.layoutPaging.refreshLayout, binding.layoutPaging.rvList)
                .setPagingDataFetcher(initDataFetcher())
                .setPagingCallback(object : PagingCallback<Bill> {
                    override fun onPagingFinished() {
                    }

                    override fun onDataReady(dataObj: JsonObject?) {
                        setHeader(dataObj)
                    }

                    override fun onInterceptRefreshDataChanged(
                        adapter: BaseQuickAdapter<Bill, BaseViewHolder>?,
                        dataList: MutableList<Bill>?
                    ): Boolean {
                        return false
                    }


                    override fun onBeforeRefresh() {

                    }

                    override fun onAfterRefresh(dataList: MutableList<Bill>?) {

                    }
                }).build()
        mAdapter.setEmptyView(EmptyViewFactory.createEmptyView(this, R.drawable.ic_common_empty, "没有相关交易"))
        mAdapter.setOnItemClickListener(this@AgentBillListActivity)
        requestData()
    }

    override fun initData(bundle: Bundle) {
        pondId = bundle.getString("pond_id")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        titleBarDelegate.setTitle("代理余额流水")
        pageStateView?.setRetryClickListener { v: View? -> onRetryClick(v) }
        pageStateView?.setStateListener(object : PageStateView.PageStateListener {
            override fun onStateChanged(state: Int) {
                // The list is hidden on every state change and shown again for the content state.
                ViewVisibilityUtils.hide(binding.layoutPaging.rvList)
                // State 2 is turned into 4 straight away.
                when (state) {
                    4 -> ViewVisibilityUtils.show(binding.layoutPaging.rvList)
                    2 -> pageStateView.setPageState(4)
                }
            }
        })
        ClickUtils.setOnDebounceClick(binding.changeMonth) { v: View -> onDebounceClick(v) }
        binding.layoutPaging.rvList.setLayoutManager(LinearLayoutManager(this))
        val itemDecoration = SpaceItemDecoration(this)
        itemDecoration.setDivider(
            Color.parseColor("#eeeeee"),
            DimensionUtils.dp(0.5f),
            DimensionUtils.dp(15f),
            DimensionUtils.dp(15f)
        )
        itemDecoration.setOrientation(0, 1)
        binding.layoutPaging.rvList.addItemDecoration(itemDecoration)
        mAdapter = BillAdapter()
    }

    override fun onDebounceClick(view: View) {
        val dlg: DatePicker
        if (view === binding.changeMonth) {
            dlg = DatePicker(this@AgentBillListActivity)
            dlg.titleView.text = "请选择日期"
            dlg.setBodyHeight(240)
            dlg.setOnDatePickedListener { year: Int, month: Int, day: Int ->
                onDateSet(
                    year,
                    month,
                    day
                )
            }
            dlg.wheelLayout.setDateMode(1)
            // With no month chosen, only the range is set, from 15 years back to today. Otherwise
            // the stored "year-month" text is split on "-" and the picker targets the first day of
            // that month.
            if (TextUtils.isEmpty(date)) {
                dlg.wheelLayout.setRange(DateEntity.yearOnFuture(-15), DateEntity.today())
            } else {
                val parts: List<String> = date!!.split("-")
                dlg.wheelLayout.setRange(
                    DateEntity.yearOnFuture(-15), DateEntity.today(),
                    DateEntity.target(parts[0].toInt(), parts[1].toInt(), 1)
                )
            }
            dlg.wheelLayout.setDateLabel("年", "月", "")
            dlg.show()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter item at the tapped position is cast to Bill, and its scheme decides where
        // DeepLinkRouter goes.
        DeepLinkRouter.routeUri((mAdapter.getItem(position) as Bill).getScheme())
    }
}
