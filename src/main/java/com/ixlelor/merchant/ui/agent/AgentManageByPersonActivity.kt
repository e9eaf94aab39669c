/*
 * Lists the agent's ponds in pages under a header that shows the agent count, the total income and
 * an optional wallet button. doBusiness builds a paging helper that requests
 * "/merchant/agent/manage", takes the "ponds" node and parses it into AgentPond rows. The same
 * response's root object reaches onDataReady, where bindHeader parses it as Agent, rebuilds the
 * header and stores rule_url. The title bar's rule button reads that stored URL, so it does
 * nothing until a load has succeeded. The first load and retries both go through reloadData.
 */
package com.ixlelor.merchant.ui.agent

import agent.AgentPondBinder
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import pagingbuilder.PagingHelperBuilder
import pagingbuilder.SimpleDataFetcherBuilder
import callback.PagingCallback
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonObject
import com.ixlelor.merchant.R
import com.ixlelor.module_base.base.JgBaseActivity
import app.dialog.DeepLinkRouter
import app.dialog.LoadMoreAdapter
import app.binding2.AgentManageLayoutBinding
import decoration.SpaceItemDecoration
import drawnumber.EmptyViewFactory
import app.page.PageStateView
import app.paging2.PagingAdapter
import com.blankj.utilcode.util.ClickUtils

/**
 * 代理管理页界面（按人员）
 */
class AgentManageByPersonActivity : JgBaseActivity<AgentManageLayoutBinding>() {

    /**
     * Stays null until the first header bind, and showRulePopup returns early while it is null or
     * empty.
     */
    private var ruleUrl: String? = null
    /**
     * The only binder is for AgentPond, so the parser below must produce AgentPond elements for
     * rows to render.
     */
    private val adapter: LoadMoreAdapter by lazy {
        LoadMoreAdapter().apply {
            addItemBinder(AgentPond::class.java, AgentPondBinder(), null)
        }
    }
    /**
     * Assigned in doBusiness, so reloadData works only after doBusiness has run.
     */
    private lateinit var mPagingHelper: PagingAdapter<Any>

    override fun initViews(savedInstanceState: Bundle?) {
        titleBarDelegate.setTitle("代理管理")
        titleBarDelegate.setRightButton("规则说明") { showRulePopup(it) }

        pageStateView?.setRetryClickListener(View.OnClickListener { onRetryClick(it) })

        pageStateView?.setStateListener(object : PageStateView.PageStateListener {
            override fun onStateChanged(state: Int) {
                // The listener turns any state 2 straight into state 4, so state 2 is never left
                // on screen.
                if (state == 2) {
                    pageStateView!!.setPageState(4)
                }
            }
        })
    }

    override fun onDebounceClick(view: View) {
    }

    override fun initData(bundle: Bundle) {
    }

    override fun doBusiness() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val decoration = SpaceItemDecoration(this)
        decoration.setParam(Color.parseColor("#f3f3f3"), SizeUtils.dp2px(10F), 0F, 0F)
        // Keeps the 10dp #f3f3f3 spacing off the positions these arguments select.
        decoration.setNoShowDivider(2, 2)
        binding.recyclerView.addItemDecoration(decoration)


        mPagingHelper = PagingHelperBuilder<Any>(this).bindMultiStateView(pageStateView)
            .bindAdapter(adapter).bindView(binding.refreshLayout, binding.recyclerView)
            .setPagingDataFetcher(
                SimpleDataFetcherBuilder<Any>().setRequestUrl("/merchant/agent/manage")
                    .setParseNode("ponds", Array<Any>::class.java)
                    .setCustomParser {
                        // The "ponds" node is read as a List<AgentPond> and copied into a
                        // MutableList<Any> to match the helper's element type.
                        mutableListOf<Any>().apply {
                            addAll(GsonUtils.getGson().fromJson(it, GsonUtils.getListType(AgentPond::class.java)))
                        }
                    }.build()
            ).setPagingCallback(object : PagingCallback<Any> {
                override fun onBeforeRefresh() {
                }

                // Gets the whole response object, not only the ponds. A null object skips the
                // header update, so the previous header stays.
                override fun onDataReady(dataObj: JsonObject?) {
                    // 设置标题头
                    dataObj?.let {
                        bindHeader(it)
                    }
                }

                override fun onAfterRefresh(data: MutableList<Any>?) {
                }

                override fun onInterceptRefreshDataChanged(
                    adapter: BaseQuickAdapter<Any, BaseViewHolder>?, data: MutableList<Any>?
                ): Boolean {
                    return false
                }

                override fun onPagingFinished() {
                }

            }).build()

        // Shown in place of rows when a load returns no ponds.
        adapter.setEmptyView(
            EmptyViewFactory.createEmptyView(this, R.drawable.ic_common_empty, "没有相关钓场")
        )
        // Starts the first load once the helper and the empty view are ready.
        reloadData()
    }

    /**
     * 空视图 重试按钮 回调
     */
    private fun onRetryClick(v: View) {
        reloadData()
    }

    private fun reloadData() {
        // The page is put into state 1 before each request, for the first load and for every
        // retry.
        pageStateView?.setPageState(1)
        mPagingHelper.requestData()
    }

    /**
     * 绑定标题头
     */
    private fun bindHeader(data: JsonObject) {
        // Parses the full response again as Agent, so the ponds are also read a second time here
        // besides the paging parser.
        val mAgent = GsonUtils.getGson().fromJson(data.toString(), Agent::class.java)
        val headerView = LayoutInflater.from(this).inflate(R.layout.agent_manage_header, null)
        // 规则说明页地址
        ruleUrl = mAgent.rule_url

        headerView.findViewById<TextView>(R.id.agent_count).apply {
            text = mAgent.agent_num_text
        }
        headerView.findViewById<TextView>(R.id.agent_total_money).apply {
            text = mAgent.total_balance_text
        }
        headerView.findViewById<TextView>(R.id.btn_wallet).apply {
            // When wallet is null, the button keeps the visibility from the layout and gets no
            // click handler.
            if (mAgent.wallet != null) {
                visibility = View.VISIBLE
                text = mAgent.wallet.name
                // Each header's listener keeps the Agent from its own load, so a click routes the
                // wallet that header shows.
                ClickUtils.applyGlobalDebouncing(this) { onWalletClick(mAgent, it) }
            }
        }
        // Every load (refresh or next page) rebuilds the header, so it replaces the one shown.
        adapter.setHeaderView(headerView)
    }

    private fun onWalletClick(mAgent: Agent, view: View) {
        // This handler is attached only when wallet was non-null, so the !! rests on that check in
        // bindHeader.
        DeepLinkRouter.routeUri(mAgent.wallet!!.scheme)
    }

    /**
     * 展示规则说明
     */
    private fun showRulePopup(view: View) {
        // Before any successful load, or when the response gives an empty URL, the button does
        // nothing.
        if (TextUtils.isEmpty(ruleUrl)) return
        // Each click builds a new popup for the current URL.
        val webPopup = RuleExplainPopup(this).loadRuleUrl(ruleUrl!!)
        webPopup.showPopupWindow()
    }
}
