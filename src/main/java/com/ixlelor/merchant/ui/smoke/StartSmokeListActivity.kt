/*
 * Shows a paged list of Smoke entries loaded from "merchant/drawnumber/list" for the ticket_id
 * given in the launching intent. initViews reads that id, builds the paging helper around it and
 * wires the page state view, title bar and buttons. doBusiness then starts each load. Response
 * data feeds the list adapter, and its rule_url is kept for the rule popup. A RefreshSmokeEvent
 * with refreshType 0 clears the list and loads it again, and the retry button reruns the same
 * load.
 */
package com.ixlelor.merchant.ui.smoke

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.agent.RuleExplainPopup
import com.ixlelor.merchant.ui.smoke.bean.Smoke
import com.ixlelor.merchant.ui.smoke.event.RefreshSmokeEvent
import com.ixlelor.merchant.ui.smoke.history.SmokeHistoryListActivity
import com.ixlelor.module_base.base.JgBaseActivity
import com.tencent.mm.opensdk.utils.Log
import analytics.UmengEvents
import app.binding2.StartSmokeLayoutBinding
import app.page.PageStateView
import app.paging2.PagingAdapter
import callback.PagingCallback
import drawnumber.EmptyViewFactory
import com.google.gson.JsonObject
import click.ClickUtils
import org.greenrobot.eventbus.Subscribe
import smoke.SmokeListAdapter
import pagingbuilder.PagingHelperBuilder
import pagingbuilder.SimpleDataFetcherBuilder
import viewext.hide
import viewext.show

class StartSmokeListActivity : JgBaseActivity<StartSmokeLayoutBinding>() {

    /**
     * Assigned only in initPagingHelper2, so a doBusiness call before that has run would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var pagingHelper: PagingAdapter<Smoke>
    /**
     * The list adapter that the paging helper fills; it is created on first access inside
     * initPagingHelper2.
     */
    private val viewModel: SmokeListAdapter by lazy { SmokeListAdapter() }

    private var ticketId: String? = ""

    /**
     * Set from responses; a rule tap is ignored while this is null or empty.
     */
    private var ruleUrl: String? = ""

    /**
     * The ticket id is passed as a request parameter here, so ticketId must already hold the
     * intent extra; a later change to the field would not reach the fetcher.
     */
    private fun initPagingHelper2() {
        pagingHelper = PagingHelperBuilder<Smoke>(this)
            .bindMultiStateView(pageStateView)
            .bindView(binding.layoutPaging.refreshLayout, binding.layoutPaging.rvList)
            .bindAdapter(viewModel)
            .setPagingDataFetcher(
                SimpleDataFetcherBuilder<Smoke>()
                    .addParam("ticket_id", ticketId)
                    .setRequestUrl("merchant/drawnumber/list")
                    .setParseNode("list", Array<Smoke>::class.java)
                    .build()
            )
            .setPagingCallback(object : PagingCallback<Smoke> {
                // Used here only to pick up rule_url; the list items come from the "list" node
                // parsed by the fetcher.
                override fun onDataReady(dataObj: JsonObject?) {
                    Log.i("dataObj", "$dataObj")
                    dataObj?.let {
                        // ruleUrl changes only when the response holds a rule_url that is not null;
                        // otherwise the value from an earlier load stays. A null dataObj leaves it
                        // unchanged too.
                        if (it.has("rule_url") && !it.get("rule_url").isJsonNull) {
                            ruleUrl = it.get("rule_url").asString
                        }
                    }
                }

                override fun onBeforeRefresh() {
                }

                override fun onInterceptRefreshDataChanged(
                    adapter: BaseQuickAdapter<Smoke, BaseViewHolder>?,
                    dataList: MutableList<Smoke>?
                ): Boolean {
                    return false
                }

                override fun onPagingFinished() {
                }

                override fun onAfterRefresh(dataList: MutableList<Smoke>?) {
                }
            })
            .build()
    }

    override fun enableEventBus(): Boolean = true

    private fun openHistory(view: View) {
        val intent = Intent(this, SmokeHistoryListActivity::class.java)
        // The history screen gets the same ticket id as this list.
        intent.putExtra("ticket_id", ticketId)
        startActivity(intent)
    }

    @Subscribe
    fun onEventAddUser(event: RefreshSmokeEvent) {
        // Only refreshType 0 reloads, and other values are ignored. Clearing the adapter first
        // removes the old rows before the first page is fetched again.
        if (event.refreshType == 0) {
            viewModel.setList(null)
            doBusiness()
        }
    }

    private fun onRetry(view: View) {
        // Retry runs the same path as a normal load, starting again from page state 1.
        doBusiness()
    }

    override fun doBusiness() {
        // Sets the page to state 1 before the request starts; the state listener in initViews
        // reacts to every change that follows.
        pageStateView.setPageState(1)
        pagingHelper.requestData()
    }

    override fun initData(bundle: Bundle) {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        titleBarDelegate.setTitle("开场抽号")
        // This has to run before initPagingHelper2, which reads ticketId when it builds the
        // fetcher; a missing extra becomes an empty string.
        ticketId = intent.getStringExtra("ticket_id") ?: ""
        titleBarDelegate.setRightText("历史抽号") { openHistory(it) }
        binding.layoutPaging.rvList.layoutManager = LinearLayoutManager(this)
        initPagingHelper2()
        pageStateView.setRetryClickListener(View.OnClickListener { onRetry(it) })
        pageStateView?.setStateListener(object : PageStateView.PageStateListener {
            override fun onStateChanged(state: Int) {
                // The list is shown on every state change and hidden again only for state 3
                binding.layoutPaging.rvList.show()
                // State 2 is never left on screen, because it is switched at once to state 4.
                if (state == 2) {
                    pageStateView.setPageState(4)

                }
                if (state == 3) {
                    binding.layoutPaging.rvList.hide()
                }

            }
        })
        // The adapter shows this view when it holds no items, for example after a load returns an
        // empty list.
        viewModel.setEmptyView(
            EmptyViewFactory.createEmptyView(
                this,
                R.drawable.ic_common_empty,
                "没有相关钓讯抽号"
            )
        )
        // Both views share one debounced handler, and onDebounceClick tells them apart by
        // comparing the view instances.
        ClickUtils.setOnDebounceClickListener(
            arrayOf(
                binding.tvSmokeWithoutTalviRel,
                binding.tvSmokeRule
            )
        ) {
            onDebounceClick(it)
        }
    }

    override fun onDebounceClick(view: View) {
        if (view == binding.tvSmokeRule) {
            // Until a response has supplied rule_url, tapping the rule view does nothing.
            if (TextUtils.isEmpty(ruleUrl)) {
                return
            }

            RuleExplainPopup(this)
                .loadRuleUrl(ruleUrl)
                .showPopupWindow()
        } else if (view == binding.tvSmokeWithoutTalviRel) {
            // The analytics event is logged before the no-ticket screen opens.
            UmengEvents.onEvent("noticket_drawnumber")
            val intent = Intent(this, SmokeWithoutTalviRelActivity::class.java)
            startActivity(intent)
        }
    }


}
