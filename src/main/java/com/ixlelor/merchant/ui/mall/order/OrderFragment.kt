/*
 * Shows one page of the order list inside a pull-to-refresh layout, filled through OrderAdapter
 * with eight placeholder rows. Tapping any row opens OrderDetailsActivity. A
 * RefreshTemplateListEvent from the event bus only sets needRefresh. onResume then consumes that
 * flag and finishes the refresh layout's refresh.
 */
package com.ixlelor.merchant.ui.mall.order

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlelor.merchant.R
import com.ixlelor.merchant.module.talvirel.list.RefreshTemplateListEvent
import com.ixlelor.module_base.page.BaseV2Fragment
import app.binding2.PulltorefreshLayoutBinding
import mall.MallModel
import org.greenrobot.eventbus.Subscribe
import orderlist.OrderAdapter
import app.page.PageStateView
import app.paging2.PagingAdapter

class OrderFragment :
    BaseV2Fragment<PulltorefreshLayoutBinding>(PulltorefreshLayoutBinding::inflate) {

    private lateinit var mAdapter: OrderAdapter
    private var mPagingHelper: PagingAdapter<MallModel>? = null
    override fun enableEventBus(): Boolean {
        return true
    }

    /**
     * Events that arrive while the fragment is paused are held here until the next onResume.
     */
    var needRefresh = false


    override fun loadData() {
        binding.refreshLayout.setBackgroundColor(Color.TRANSPARENT)
    }

    @Subscribe
    fun onEventRefreshList(event: RefreshTemplateListEvent) {
        needRefresh = true
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        binding.list.layoutManager = LinearLayoutManager(activity)
        mAdapter = OrderAdapter().apply {
            addChildClickViewIds(R.id.btn_add)
            setOnItemClickListener { adapter, view, position ->
                startActivity(Intent(context, OrderDetailsActivity::class.java))
            }
            animationEnable = true
        }


        // A change to state 2 is replaced at once by state 4.
        pageStateView?.setStateListener(object : PageStateView.PageStateListener {
            override fun onStateChanged(pageState: Int) {
                if (pageState == 2) {
                    pageStateView?.setPageState(4)
                }
            }
        })
        // Eight empty strings stand in as rows, so the list draws items and the empty view set
        // below stays hidden.
        var arraylist = listOf("", "", "", "", "", "", "", "")
        mAdapter.setList(arraylist)
        binding.list.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.fish_news_template_empty)

    }

    override fun onCreateAppBarView(): Nothing? {
        return null
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            // Cleared before acting, so any number of events received while paused leads to a
            // single finishRefresh.
            needRefresh = false
            //下拉刷新
            binding.refreshLayout.finishRefresh()
        }
    }


}
