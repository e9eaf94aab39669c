/*
 * Shows a pull-to-refresh list filled with eight empty-string placeholder rows through
 * TalviRelAdapter. Refresh requests come in as RefreshTemplateListEvent and only set a flag. The
 * flag is read and cleared in onResume, which then starts the refresh layout's auto refresh.
 */
package com.ixlelor.merchant.ui.mall.search

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.ixlelor.merchant.R
import com.ixlelor.merchant.module.talvirel.list.RefreshTemplateListEvent
import com.ixlelor.module_base.page.BaseV2Fragment
import app.binding2.PulltorefreshLayoutBinding
import talvirel.TalviRelAdapter
import mall.MallModel
import org.greenrobot.eventbus.Subscribe
import app.paging2.PagingAdapter

class ShopFragment : BaseV2Fragment<PulltorefreshLayoutBinding>(PulltorefreshLayoutBinding::inflate) {
    private var mPagingHelper: PagingAdapter<MallModel>? = null
    private lateinit var mAdapter: TalviRelAdapter
    /**
     * Set by the event handler and cleared in onResume, so any number of events that arrive before
     * the next resume produce a single refresh.
     */
    var needRefresh = false

    override fun loadData() {
        // Only writes a log line and loads nothing.
        LogUtils.e("999999999")
    }

    @Subscribe
    fun onEventRefreshList(event: RefreshTemplateListEvent) {
        needRefresh = true
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        binding.list.layoutManager = LinearLayoutManager(activity)
        mAdapter = TalviRelAdapter().apply {
            isUseEmpty = true
        }

        // Whenever the page state view reports state 2, it is switched to state 4. Every other
        // state is left as reported.
        pageStateView?.setStateListener { stateId ->
            if (stateId == 2) {
                pageStateView?.setPageState(4)
            }
        }

        // Placeholder items
        val list = listOf("", "", "", "", "", "", "", "")
        // Eight string entries keep the list non-empty, so the empty view set below stays hidden
        // until the data is cleared.
        mAdapter.setList(list)
        binding.list.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.fish_news_template_empty)
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            // The flag is cleared before refreshing so that the following resume does not refresh
            // again unless a new event arrives.
            needRefresh = false
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun onCreateAppBarView(): Nothing? {
        return null
    }
}
