/*
 * Search screen that swaps the app bar for a search header and, on the first non-blank search,
 * builds a two-tab navigator over two EvbeTroCateFragment pages. Each search sends the trimmed
 * keyword and a numeric search type to every fragment. The activity holds the shared state:
 * headerBinding, the cateFragments list and tabsInitialized. initHeader must run before any search
 * reads the header. loadTab and setupPager run once, guarded by tabsInitialized. Later searches
 * skip sending when the visible page reports state 1.
 */
package com.ixlelor.merchant.module.evbetro.search

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.R
import app.binding2.EvbeTroListBinding
import app.binding2.EvbeTroSearchHeaderBinding
import com.ixlelor.merchant.module.evbetro.list.EvbeTroCateFragment
import com.ixlelor.module_base.page.BaseV2Activity
import app.page.PageStateView
import click.ClickUtils
import app.pager.FragmentTabAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 采集鱼搜索页面
 *
 * 交互：
 * - 点击搜索按钮触发搜索
 * - 点击搜索类型区域弹出类型选择弹窗
 */
class EvbeTroSearchActivity : BaseV2Activity<EvbeTroListBinding>(
    EvbeTroListBinding::inflate
) {

    /**
     * Falls back to an empty string when the "ticket_id" extra is missing; setupPager copies it
     * into every fragment's "id" argument.
     */
    private var ticketId = ""
    /**
     * Assigned only inside initHeader's appBarView block, and every later access needs it to be
     * set.
     */
    private lateinit var headerBinding: EvbeTroSearchHeaderBinding

    /**
     * Kept in tab order so a ViewPager position indexes the matching fragment. It is filled once,
     * on the first search.
     */
    private val cateFragments: MutableList<EvbeTroCateFragment> = ArrayList()
    /**
     * Stops a second search from running loadTab and setupPager again, which would add duplicate
     * fragments and rebind the pager.
     */
    private var tabsInitialized = false

    override fun loadData() {
        // no-op
    }

    override fun onCreatePageStateView(): PageStateView? = null

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // Read before any search so setupPager can pass it to the fragments.
        ticketId = intent.getStringExtra("ticket_id") ?: ""

        initHeader()
    }

    private fun initHeader() {
        // Existing app bar children are removed, and the header is inflated with attachToRoot
        // false and then added by hand.
        appBarView?.let { header ->
            header.binding.appBarLayout.removeAllViews()
            val appBarLayout = layoutInflater.inflate(
                R.layout.collect_fish_search_header_layout,
                header.binding.appBarLayout,
                false
            )
            
            // 使用 ViewBinding 绑定 header 布局
            headerBinding = EvbeTroSearchHeaderBinding.bind(appBarLayout)

            header.binding.appBarLayout.addView(appBarLayout)
        }

        // 返回按钮点击事件
        headerBinding.backImage.setOnClickListener {
            onBackPressed()
        }

        // 搜索类型区域点击：弹出选择弹窗
        ClickUtils.onClick(headerBinding.searchTypeLayout) { showTypePicker() }

        // 搜索按钮点击
        ClickUtils.onClick(headerBinding.searchText) { doSearch() }

        // Index 0 is the default label, so buildParams sends search_type "1" until the user picks
        // another type.
        headerBinding.searchTypeText.text = SEARCH_TYPE_LABELS[0]

    }

    /**
     * flag starts at 1 and goes up per title, so the first tab gets type "1" and the second gets
     * "2".
     */
    private fun setupPager() {
        var flag = 1
        for (item in TAB_TITLES) {
            cateFragments.add(EvbeTroCateFragment().apply {
                arguments = Bundle().apply {
                    putString("type", (flag++).toString())
                    putString("from", "search")
                    // The categories search within the ticket this screen was opened for.
                    putString("id", ticketId)
                }
            })
        }

        val adapter = FragmentTabAdapter(supportFragmentManager, cateFragments)
        // With the limit equal to the page count (2), every fragment stays alive, so
        // dispatchParams reaches pages that are not visible.
        binding.viewPager.offscreenPageLimit = cateFragments.size
        binding.viewPager.adapter = adapter
        // Links pager scrolling to the indicator so swipes move the tab highlight.
        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager)
    }

    /**
     * Runs before setupPager in doSearch; tab count comes from TAB_TITLES, and setupPager builds
     * one fragment per entry.
     */
    private fun loadTab() {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return TAB_TITLES.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView =
                    object : ColorTransitionPagerTitleView(context) {
                        override fun onDeselected(index: Int, totalCount: Int) {
                            // Selected titles are drawn bold and the others plain, on top of the
                            // color change.
                            paint.isFakeBoldText = false
                        }

                        override fun onSelected(index: Int, totalCount: Int) {
                            paint.isFakeBoldText = true
                        }
                    }
                colorTransitionPagerTitleView.setPadding(
                    colorTransitionPagerTitleView.resources.getDimensionPixelSize(R.dimen.dp_25),
                    0,
                    colorTransitionPagerTitleView.resources.getDimensionPixelSize(R.dimen.dp_25),
                    0
                )
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#999999")
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#333333")
                colorTransitionPagerTitleView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    colorTransitionPagerTitleView.resources.getDimension(R.dimen.sp_14)
                )
                colorTransitionPagerTitleView.text = TAB_TITLES[index]
                // A tab click jumps without animation and moves the indicator at once with a zero
                // offset, instead of waiting for scroll callbacks.
                colorTransitionPagerTitleView.setOnClickListener {
                    binding.viewPager.setCurrentItem(index, false)
                    binding.tabIndicator.onPageScrolled(index, 0f, 0)
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                linePagerIndicator.setColors(Color.parseColor("#FFB300"))
                linePagerIndicator.startInterpolator =
                    AccelerateInterpolator()
                linePagerIndicator.endInterpolator =
                    DecelerateInterpolator(2.0f)
                linePagerIndicator.lineHeight =
                    linePagerIndicator.resources.getDimension(R.dimen.dp_2)
                return linePagerIndicator
            }
        }
        binding.tabIndicator.navigator = commonNavigator
    }

    /**
     * 把外部参数（搜索关键字、类型）推给每一个 cateFragment。
     */
    private fun dispatchParams() {
        // buildParams runs once per fragment, so each one gets its own map built from the current
        // header text.
        cateFragments.forEach { it.onExternalParamsChanged(buildParams()) }
    }

    /** 弹出 AlertDialog 选择搜索类型 */
    private fun showTypePicker() {
        // Choosing an item only changes the label; nothing is searched until the next doSearch
        // reads it through buildParams.
        AlertDialog.Builder(this)
            .setItems(SEARCH_TYPE_LABELS) { _, which ->
                headerBinding.searchTypeText.text = SEARCH_TYPE_LABELS[which]
            }
            .show()
    }

    /**
     * 发起搜索。
     * 1) 首次搜索时初始化 tab 与页面；
     * 2) 之后把关键字/类型同步给所有 [EvbeTroCateFragment]，
     *    当前页状态为 1 时只提示慢点操作。
     */
    private fun doSearch() {
        val keyword = headerBinding.etKeyword.textEx
        // A keyword that is empty or only whitespace returns at once with no feedback.
        if (TextUtils.isEmpty(keyword.trim())) {
            return
        }
        KeyboardUtils.hideSoftInput(headerBinding.etKeyword)

        if (!tabsInitialized) {
            loadTab()
            setupPager()
            dispatchParams()
            tabsInitialized = true
        } else {// 已经有缓存fragment了
            // currentItem works as an index into cateFragments because both follow TAB_TITLES
            // order.
            val cateFragment = cateFragments[binding.viewPager.currentItem]
            val pageState = cateFragment.getCurrentPageState()
            // State 1 shows a toast and sends nothing. A null or any other state lets the new
            // params go to all fragments.
            if (pageState != null && pageState == 1) {
                ToastUtils.showLong("慢点操作~")
            } else {
                hideKeyboard(headerBinding.etKeyword)
                dispatchParams()
            }
        }
    }

    /** 构建搜索请求参数 */
    private fun buildParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        val keyword = headerBinding.etKeyword.textEx
        params["keyword"] = keyword.trim()
        // Maps the shown label back to a code by its position in SEARCH_TYPE_LABELS, e.g. the
        // second label gives "2". Text that matches no label gives "".
        val searchType = when (headerBinding.searchTypeText.text.toString()) {
            SEARCH_TYPE_LABELS[0] -> "1"
            SEARCH_TYPE_LABELS[1] -> "2"
            SEARCH_TYPE_LABELS[2] -> "3"
            else -> ""
        }
        params["search_type"] = searchType
        return params
    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard(view: View) {
        // Hides the input through the view's window token with flags 0.
        val inputMethodManager =
            view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * The order of SEARCH_TYPE_LABELS fixes the codes "1" to "3" in buildParams. The length of
     * TAB_TITLES fixes both the tab count and the fragment count.
     */
    companion object {
        // tab 名称
        private val TAB_TITLES = arrayOf("进行中", "已完成")

        // 搜索类型名称
        private val SEARCH_TYPE_LABELS = arrayOf(
            "钓位",
            "昵称",
            "手机号",
        )
    }
}
