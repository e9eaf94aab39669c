/*
 * Hosts a pager of list fragments for the ticket id passed in the intent, behind a custom search
 * header with a search-type chooser, a month picker and a link to a separate search screen.
 * onPageViewCreated reads the id, swaps the header into the app bar, builds the tab navigator and
 * then creates the fragments. The header state, meaning the keyword, the chosen type label and the
 * "year-month" tag on monthText, is turned into a parameter map and pushed to every fragment when
 * a month is picked or doSearch is called. That tag is the only place the picked month is stored.
 */
package com.ixlelor.merchant.module.evbetro.list

import app.pager.FragmentTabAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AlertDialog
import click.ClickUtils
import com.ixlelor.merchant.R
import app.binding2.EvbeTroListBinding
import app.binding2.EvbeTroSearchHeaderBinding
import com.ixlelor.merchant.module.evbetro.search.EvbeTroSearchActivity
import com.ixlelor.module_base.page.BaseV2Activity
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import app.page.PageStateView
import com.github.gzuliyujiang.wheelpicker.DatePicker

class EvbeTroListActivity : BaseV2Activity<EvbeTroListBinding>(EvbeTroListBinding::inflate) {

    companion object {
        /**
         * One title means one fragment and one tab are created, and that fragment's type argument
         * is "1".
         */
        val tabTitles = arrayOf("进行中")

        /**
         * Order matters: indexes 1 to 3 become search_type values "1" to "3", and index 0 sends an
         * empty value.
         */
        private val searchTypes = arrayOf("全部", "钓位", "昵称", "手机号")
    }

    /**
     * Read from the "id" extra and empty if that extra is absent; it goes to the fragments, the
     * search params and the search screen.
     */
    private var ticketId = ""

    /**
     * Assigned only when appBarView is non-null; otherwise the first listener setup in setupHeader
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var headerBinding: EvbeTroSearchHeaderBinding

    /**
     * Kept in tab order so that viewPager.currentItem can index it directly.
     */
    private val fragments = mutableListOf<EvbeTroNewListFrag>()

    /**
     * Reads the header views at call time, so each call reflects their current state.
     */
    private fun buildSearchParams(): HashMap<String, String> {
        val keyword = headerBinding.etKeyword.textEx

        val searchType = headerBinding.searchTypeText.text.toString()
        var searchTypeValue = ""
        // Matches on the displayed label text; text equal to none of the labels leaves
        // searchTypeValue empty, the same as the "all" entry.
        when (searchType) {
            searchTypes[0] -> {
                // 全部
            }
            searchTypes[1] -> {
                searchTypeValue = "1"
            }
            searchTypes[2] -> {
                searchTypeValue = "2"
            }
            searchTypes[3] -> {
                searchTypeValue = "3"
            }
        }
        // Every key is always present; an empty keyword, ticket_id, search_type or date (the
        // picked "year-month") is sent as an empty string rather than left out.
        val params = hashMapOf<String, String>()
        params["keyword"] = keyword.trim()
        params["ticket_id"] = ticketId
        params["search_type"] = searchTypeValue
        params["date"] = headerBinding.monthText.tag as? String ?: ""

        return params
    }

    private fun setupHeader() {
        // Clears whatever the app bar already holds, so the search header is its only child.
        appBarView?.let { appBarView ->
            appBarView.binding.appBarLayout.removeAllViews()
            val view = layoutInflater.inflate(R.layout.collect_fish_search_header_layout, appBarView.binding.appBarLayout, false)
            headerBinding = EvbeTroSearchHeaderBinding.bind(view)
            appBarView.binding.appBarLayout.addView(view)
        }

        headerBinding.backImage.setOnClickListener {
            onBackPressed()
        }
        headerBinding.rightArea.setOnClickListener {
            showDatePicker()
        }
        headerBinding.searchText.setOnClickListener {
            val intent = Intent(this, EvbeTroSearchActivity::class.java)
            intent.putExtra("ticket_id", ticketId)
            startActivity(intent)
        }

        ClickUtils.onClick(headerBinding.searchTypeLayout) {
            showSearchTypeDialog()
        }
    }

    private fun setupFragments(ticketId: String) {
        // tabIndex is 1-based: for i = 0 the fragment gets type "1".
        var tabIndex = 0
        for (i in tabTitles.indices) {
            tabIndex = i+1
            val fragment = EvbeTroNewListFrag()
            val bundle = Bundle()
            bundle.putString("id", ticketId)
            bundle.putString("type", tabIndex.toString())
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        val adapter = FragmentTabAdapter(supportFragmentManager, fragments)
        // A limit equal to the page count keeps every page attached, so the fragments reached by
        // refreshFragmentParams stay alive.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = adapter

        // Relays the pager's scroll and selection events to the indicator, keeping the underline
        // in step with swipes.
        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager)
    }

    private fun loadTab() {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitles.size
            override fun getIndicator(context: Context?): IPagerIndicator {
                val lp = LinePagerIndicator(context)
                lp.mode = 1
                lp.setColors(Color.parseColor("#FFB300"))
                lp.startInterpolator = AccelerateInterpolator()
                lp.endInterpolator = DecelerateInterpolator(2.0f)
                lp.lineHeight = lp.resources.getDimension(R.dimen.dp_2)
                return lp
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                return object : ColorTransitionPagerTitleView(context) {
                    override fun onDeselected(index: Int, totalCount: Int) {
                        paint.isFakeBoldText = false
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        paint.isFakeBoldText = true
                    }
                }.apply {
                    setPadding(resources.getDimensionPixelSize(R.dimen.dp_25), 0, resources.getDimensionPixelSize(R.dimen.dp_25), 0)
                    normalColor = Color.parseColor("#999999")
                    selectedColor = Color.parseColor("#333333")
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.sp_14)
                    )
                    text = tabTitles[index]
                    setOnClickListener {
                        // Jumps to the page without animation, then onPageScrolled with offset 0
                        // snaps the indicator straight to that tab.
                        binding.viewPager.setCurrentItem(index, false)
                        binding.tabIndicator.onPageScrolled(index, 0f, 0)
                    }
                }
            }
        }
        binding.tabIndicator.navigator = commonNavigator
    }

    private fun refreshFragmentParams() {
        // A fresh map is built for each fragment, so no fragment shares a map instance with
        // another.
        fragments.forEach {
            it.onExternalParamsChanged(buildSearchParams())
        }
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // The id must be read before the header and fragments are set up, because both capture it.
        ticketId = intent.getStringExtra("id") ?: ""

        setupHeader()
        loadTab()
        setupFragments(ticketId)
    }

    /**
     * Acts only on the visible fragment; the other fragments are not refreshed.
     */
    fun refreshList() {
        fragments[binding.viewPager.currentItem].refreshList()
    }

    @SuppressLint("SetTextI18n")
    private fun showDatePicker() {
        val currentFragment = fragments[binding.viewPager.currentItem]
        val currentPageState = currentFragment.getCurrentPageState()
        // When the current fragment's page state equals 1 the picker is not shown at all.
        if (currentPageState != 1) {

            val picker = DatePicker(this)
            picker.getTitleView().setText("请选择鱼讯时间")
            picker.setBodyHeight(240)
            // Only year and month are kept; the picked day is ignored.
            picker.setOnDatePickedListener { year, month, day ->
                headerBinding.monthText.visibility = View.VISIBLE
                headerBinding.monthText.text = "${month}月\n${year}年"
                // The tag keeps the pick as "year-month", which the search sends and the next
                // opening preselects; the visible text is only for display.
                headerBinding.monthText.tag = "$year-$month"
                refreshFragmentParams()
            }

            val selectedYearMonth = headerBinding.monthText.tag as? String
            picker.getWheelLayout().setDateMode(1)
            if (selectedYearMonth.isNullOrEmpty()) {
                // With no earlier pick, the range runs from 15 years back up to today.
                picker.getWheelLayout().setRange(DateEntity.yearOnFuture(-15), DateEntity.today())
            } else {
                // The tag splits on "-" into year and month, and that month's first day is
                // preselected within the same range.
                selectedYearMonth.split("-").let {
                    picker.getWheelLayout().setRange(
                        DateEntity.yearOnFuture(-15), DateEntity.today(),
                        DateEntity.target(it[0].toInt(), it[1].toInt(), 1)
                    )
                }
            }

            // The empty third label leaves the day wheel without a suffix.
            picker.getWheelLayout().setDateLabel("年", "月", "")

            picker.show()
        }
    }

    /**
     * Only changes the label; the new type takes effect at the next refreshFragmentParams, from
     * doSearch or a month pick.
     */
    private fun showSearchTypeDialog() {
        AlertDialog.Builder(this)
            .setItems(searchTypes) { di: DialogInterface, index: Int ->
                headerBinding.searchTypeText.text = searchTypes[index]
            }
            .show()
    }

    /**
     * Public entry point that pushes the current keyword, type and month to all fragments.
     */
    fun doSearch() {
        refreshFragmentParams()
    }

    /**
     * The activity fetches nothing itself; in this class data requests go only through the
     * parameters handed to the fragments.
     */
    override fun loadData() {
    }

    /**
     * No page-state view is supplied at activity level.
     */
    override fun onCreatePageStateView(): PageStateView? {
        return null
    }
}
