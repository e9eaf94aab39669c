/*
 * Shows a list page inside a pull-to-refresh layout. onPageViewCreated sets up a linear list and
 * attaches MallCommodityAdapter with eight empty-string items and an empty view. It also makes the
 * page state view switch from state 2 to state 4. Refresh requests arrive as
 * RefreshTemplateListEvent over EventBus, which is on because enableEventBus returns true. The
 * handler only sets needRefresh, and onResume consumes the flag to start one automatic refresh.
 */
package com.ixlelor.merchant.ui.mall.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.PulltorefreshLayoutBinding
import com.ixlelor.merchant.R
import com.ixlelor.merchant.module.talvirel.list.RefreshTemplateListEvent
import com.ixlelor.module_base.page.BaseV2Fragment
import mall.MallCommodityAdapter
import mall.MallModel
import org.greenrobot.eventbus.Subscribe
import app.page.PageStateView
import app.paging2.PagingAdapter

class CommodityFragment : BaseV2Fragment<PulltorefreshLayoutBinding>(CommodityBindingInflater) {

    private object CommodityBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> PulltorefreshLayoutBinding {
        override fun invoke(inflater: LayoutInflater, group: ViewGroup?, z: Boolean): PulltorefreshLayoutBinding =
            PulltorefreshLayoutBinding.inflate(inflater, group, z)
    }

    private lateinit var mAdapter: MallCommodityAdapter

    override fun onCreateAppBarView(): Nothing? = null

    private var mPagingHelper: PagingAdapter<MallModel>? = null

    override fun loadData() {
        binding.refreshLayout.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Set by the event handler and cleared in onResume, so several events before the next resume
     * still cause a single refresh.
     */
    var needRefresh  = false

    override fun enableEventBus(): Boolean = true

    @Subscribe
    fun onEventRefreshList(event: RefreshTemplateListEvent) {
        needRefresh = true
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {

        binding.list.layoutManager = LinearLayoutManager(activity)

        mAdapter = MallCommodityAdapter().apply {

            addChildClickViewIds(R.id.btn_add)

            setOnItemChildClickListener { adapter, _, position ->
                val data = adapter!!.getItem(position) as String

            }

            isUseEmpty = true


        }

        // Whenever the page state view reports state 2, this listener switches it straight to
        // state 4.
        pageStateView?.setStateListener(object : PageStateView.PageStateListener {
            override fun onStateChanged(state: Int) {
                if (state == 2) {
                    pageStateView?.setPageState(4)
                }
            }
        })

        val  data = listOf<String>("", "", "", "", "", "", "", "")
        mAdapter.setList(data)
        binding.list.adapter = mAdapter
        // isUseEmpty is on, so this layout is shown only while the adapter holds no items, not
        // while the eight initial items are present.
        mAdapter.setEmptyView(R.layout.fish_news_template_empty)
    }


    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            needRefresh = false
            binding.refreshLayout.autoRefresh()
        }
    }
}
