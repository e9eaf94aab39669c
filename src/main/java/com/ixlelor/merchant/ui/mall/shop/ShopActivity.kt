/*
 * Shows a two-pane category browser. The left list holds ShopTypeModel categories built in
 * initData, and the right grid shows fifteen empty-string placeholders in three columns. Tapping a
 * category moves the isSelect flag from the previously selected entry to the tapped one, updates
 * the header text and redraws the list. selectedIndex must always point at the entry whose flag is
 * set. Tapping the search bar opens SearchActivity.
 */
package com.ixlelor.merchant.ui.mall.shop

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import click.setOnDebounceClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixlelor.merchant.R
import com.ixlelor.module_base.base.JgBaseActivity
import app.binding2.ActivityShopBinding
import mall.MallModel
import app.paging2.PagingAdapter
import shop.ShopLeftAdapter
import shop.ShopRightAdapter
import shop.ShopTypeModel

class ShopActivity : JgBaseActivity<ActivityShopBinding>() {
    private var pagingHelper: PagingAdapter<MallModel>? = null
    /**
     * initViews passes this list to the left adapter, so initData must run before initViews.
     */
    private lateinit var typeList: List<ShopTypeModel>
    private lateinit var leftAdapter: ShopLeftAdapter
    private lateinit var rightAdapter: ShopRightAdapter
    /**
     * Starts at 0 to match the first category, which is the only one created as selected.
     */
    private var selectedIndex = 0

    override fun initData(savedInstanceState: Bundle) {
        // Only the first entry is passed true, so exactly one category starts selected, in step
        // with selectedIndex = 0.
        typeList = listOf(
            ShopTypeModel("测试1", true),
            ShopTypeModel("测试2"),
            ShopTypeModel("测试3"),
            ShopTypeModel("测试4"),
            ShopTypeModel("测试5"),
            ShopTypeModel("测试6"),
            ShopTypeModel("测试7"),
            ShopTypeModel("测试8"),
            ShopTypeModel("测试9")
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.searchLayout.setOnDebounceClickListener(this::onDebounceClick)

        binding.leftRecycler.layoutManager = LinearLayoutManager(this)
        // With three columns, the fifteen placeholders fill five rows.
        binding.rightRecycler.layoutManager = GridLayoutManager(this, 3)
        leftAdapter = ShopLeftAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                onTypeSelected(adapter, view, position)
            }
        }
        rightAdapter = ShopRightAdapter()
        // Placeholder items
        val list = listOf(
            "", "", "", "", "",
            "", "", "", "", "",
            "", "", "", "", ""
        )

        leftAdapter.setEmptyView(R.layout.fish_news_template_empty)
        leftAdapter.setList(typeList)
        binding.leftRecycler.adapter = leftAdapter

        rightAdapter.setEmptyView(R.layout.fish_news_template_empty)
        rightAdapter.setList(list)
        binding.rightRecycler.adapter = rightAdapter
    }

    override fun onDebounceClick(v: View) {
        when {
            v == binding.searchLayout -> {
                startActivity(Intent(this, SearchActivity::class.java))
            }
        }
    }

    override fun enableCreateTitleBar(): Boolean {
        return false
    }

    override fun doBusiness() {

    }

    private fun onTypeSelected(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The old entry is found through the stored index, not by scanning for isSelect. For
        // example, tapping position 3 while 0 is selected clears item 0, sets item 3, shows its
        // text in the header and stores 3. Tapping the already selected item clears its flag and
        // sets it again, so it stays selected.
        val data = adapter.data[selectedIndex] as ShopTypeModel
        data.isSelect = false
        val data1 = adapter.data[position] as ShopTypeModel
        data1.isSelect = true
        binding.headText.text = data1.text
        selectedIndex = position
        // Both the old row and the new row changed, so the whole list is redrawn.
        adapter.notifyDataSetChanged()
    }
}
