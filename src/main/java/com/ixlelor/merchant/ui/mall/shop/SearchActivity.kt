/*
 * Shows a search screen with a back button, two sort tabs and a commodity list, which is filled
 * with eight empty-string placeholders. The back button and both tabs share one debounced handler
 * that tells the click source apart by view identity. The tabs only swap highlight colours and do
 * not re-sort the list. Taps on an item's add button go to onItemClick.
 */
package com.ixlelor.merchant.ui.mall.shop

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import click.setOnDebounceClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixlelor.merchant.R
import com.ixlelor.module_base.base.JgBaseActivity
import app.binding2.MallShopSearchBinding
import mall.MallCommodityAdapter
import mall.MallModel
import app.paging2.PagingAdapter

class SearchActivity : JgBaseActivity<MallShopSearchBinding>() {
    private var pagingHelper: PagingAdapter<MallModel>? = null
    private lateinit var mAdapter: MallCommodityAdapter

    override fun initData(savedInstanceState: Bundle) {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        // All three views use the same onDebounceClick, so any new clickable view also needs a
        // branch there.
        binding.backLayout.setOnDebounceClickListener(this::onDebounceClick)
        binding.allText.setOnDebounceClickListener(this::onDebounceClick)
        binding.salesText.setOnDebounceClickListener(this::onDebounceClick)
        binding.list.run {
            layoutManager = LinearLayoutManager(context)
            mAdapter = MallCommodityAdapter(true).apply {
                // Only btn_add is registered, so child clicks on other views inside an item never
                // reach the listener.
                addChildClickViewIds(R.id.btn_add)
                setOnItemChildClickListener { adapter, view, position ->
                    onItemClick(adapter, view, position)
                }
                isUseEmpty = true
            }
        }

        // Placeholder items
        val list = listOf("", "", "", "", "", "", "", "")
        // The list is set first, then the adapter is attached, and the empty layout is set last.
        mAdapter.setList(list)
        binding.list.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.fish_news_template_empty)
    }

    override fun onDebounceClick(v: View) {
        when {
            v == binding.backLayout -> finish()
            v == binding.allText -> {
                // The tapped tab is drawn in the highlight colour and the other in grey, so
                // exactly one tab looks selected at a time.
                binding.allText.setTextColor(Color.parseColor("#f9be00"))
                binding.salesText.setTextColor(Color.parseColor("#666666"))
            }
            v == binding.salesText -> {
                binding.salesText.setTextColor(Color.parseColor("#f9be00"))
                binding.allText.setTextColor(Color.parseColor("#666666"))
            }
        }
    }

    override fun enableCreateTitleBar(): Boolean {
        return false
    }

    override fun doBusiness() {

    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds only while the adapter holds the String placeholders. Data of any other
        // type would throw ClassCastException here.
        val data = adapter.getItem(position) as String
    }
}
