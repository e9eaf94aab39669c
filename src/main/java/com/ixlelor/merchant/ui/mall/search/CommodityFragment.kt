/*
 * Shows the commodity search page. It has a vertical commodity list and a horizontal strip of
 * commodity types, both filled from the same eight placeholder rows. Two labels, "all" and "new",
 * act as a toggle. Their click handlers set isAllCommodity, and switchType recolours the labels
 * from it, highlighting the chosen one. A RefreshTemplateListEvent received over the event bus
 * only sets needRefresh, which onResume clears.
 */
package com.ixlelor.merchant.ui.mall.search

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import click.clickEvent
import com.ixlelor.merchant.R
import com.ixlelor.merchant.module.talvirel.list.RefreshTemplateListEvent
import com.ixlelor.module_base.page.BaseV2Fragment
import commoditytype.CommodityTypeAdapter
import app.binding2.SearchCommodityBinding
import mall.CommodityAdapter
import mall.MallModel
import org.greenrobot.eventbus.Subscribe
import app.page.PageStateView
import app.paging2.PagingAdapter

class CommodityFragment :
    BaseV2Fragment<SearchCommodityBinding>(SearchCommodityBinding::inflate) {

    override fun enableEventBus(): Boolean {
        return true
    }

    var needRefresh = false
    private lateinit var commodityAdapter: CommodityAdapter
    private lateinit var typeAdapter: CommodityTypeAdapter
    /**
     * True means the "all" label is chosen. switchType runs only from the click handlers, so the
     * labels keep their layout colours until the first tap.
     */
    private var isAllCommodity = true

    override fun loadData() {
    }

    override fun onCreateAppBarView(): Nothing? {
        return null
    }

    /**
     * Exactly one label gets the highlight colour at a time: tapping tvNew sets the flag false, so
     * tvNew turns yellow and tvAll turns gray.
     */
    private fun switchType() {
        if (isAllCommodity) {
            binding.tvAll.setTextColor(Color.parseColor("#f9be00"))
            binding.tvNew.setTextColor(Color.parseColor("#666666"))
        } else {
            binding.tvAll.setTextColor(Color.parseColor("#666666"))
            binding.tvNew.setTextColor(Color.parseColor("#f9be00"))
        }
    }

    @Subscribe
    fun onEventRefreshList(event: RefreshTemplateListEvent) {
        needRefresh = true
    }

    private var mPagingHelper: PagingAdapter<MallModel>? = null
    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        commodityAdapter = CommodityAdapter().apply {
            addChildClickViewIds(R.id.btn_add)
            // Fires only for child views registered above (btn_add) and reads the row's item as a
            // String, matching the placeholder list given to setList.
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as String
            }
            animationEnable = true
        }

        pageStateView?.setStateListener(object : PageStateView.PageStateListener {
            override fun onStateChanged(pageState: Int) {
                if (pageState == 2) {
                    pageStateView?.setPageState(4)
                }
            }
        })
        // The same list feeds both adapters, so each shows eight placeholder rows.
        var arraylist = listOf("", "", "", "", "", "", "", "")
        commodityAdapter.setList(arraylist)
        binding.rvList.adapter = commodityAdapter
        commodityAdapter.setEmptyView(R.layout.fish_news_template_empty)


        typeAdapter = CommodityTypeAdapter()
        typeAdapter.setList(arraylist)
        // Horizontal and not reversed, so the type strip scrolls sideways from the start edge.
        binding.rvType.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvType.adapter = typeAdapter

        clickEvent(binding.tvAll) {
            isAllCommodity = true
            switchType()
        }
        clickEvent(binding.tvNew) {
            isAllCommodity = false
            switchType()
        }

    }

    override fun onResume() {
        super.onResume()
        // Only consumes the flag set by the event handler.
        if (needRefresh) {
            needRefresh = false
        }
    }


}
