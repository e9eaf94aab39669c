/*
 * Hosts a four-tab order screen: a title bar with back and search actions sits above a
 * MagicIndicator tab strip bound to a ViewPager of OrderListFragment pages. The ticket id read
 * from the fragment arguments in initData goes into the search activity intent and into every
 * page's arguments. Each page's arguments also carry a type number derived from its tab position.
 * initData must run before initViews and onCreateTitleBarDelegate, because it creates the title
 * bar both of them use.
 */
package com.ixlelor.merchant.ui.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.ixlelor.merchant.ui.order.list.OrderListFragment
import com.ixlelor.merchant.ui.order.search.OrderSearchActivity
import com.ixlelor.merchant.ui.wallet.bill.BillPagerTitleView
import com.ixlelor.module_base.base.JgBaseFragment
import app.binding2.OrderLayoutBinding
import utils.DimensionUtils
import app.pager.FragmentTabAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import app.order.search.OrderSearchTitleBar
import titlebar.TitleBarDelegate

class OrderFragment : JgBaseFragment<OrderLayoutBinding>() {

    /**
     * Tab labels in display order; their count sets both the number of titles and the number of
     * list pages, and position i maps to order type i + 1.
     */
    private val CHANNELS = arrayOf("未验票", "已验票", "已完成", "已退票")
    private val mTabList: List<String> = CHANNELS.toList()
    /**
     * Records the selected page; only the page-change listener at the end of initMagicIndicator
     * writes it.
     */
    private var mDefaultIndex: Int = 0
    private var mFragmentList: ArrayList<Fragment> = ArrayList<Fragment>()
    private lateinit var mTabAdapter: FragmentTabAdapter
    private lateinit var titleBarDelegate: OrderSearchTitleBar
    /**
     * Read from the "ticket" argument and forwarded under the key "ticket_id"; empty when that
     * argument is missing.
     */
    private var ticket_id: String = ""


    override fun onDebounceClick(view: View) {

    }

    override fun initData(bundle: Bundle) {
        titleBarDelegate = OrderSearchTitleBar()
        ticket_id = arguments?.getString("ticket") ?: ""
    }

    override fun initViews(bundle: Bundle?) {
        titleBarDelegate.showSearchBar()
        titleBarDelegate.setTitle("订单管理")

        titleBarDelegate.setBackClickListener {
            activity?.finish()
        }

        // The filter action opens the search screen with the same ticket id; nothing starts while
        // the fragment has no host activity.
        titleBarDelegate.setFilterClickListener {
            activity?.let { host ->
                startActivity(Intent(host, OrderSearchActivity::class.java).putExtra("ticket_id", ticket_id))
            }
        }

        initMagicIndicator()
    }

    override fun onCreateTitleBarDelegate(): TitleBarDelegate {
        return titleBarDelegate
    }

    override fun doBusiness() {

    }

    private fun initMagicIndicator() {
        // Clearing first keeps the page list at one fragment per tab if this setup runs again.
        mFragmentList.clear()
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (mTabList.isNotEmpty()) mTabList.size else 0
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.lineWidth = DimensionUtils.dp(43f).toFloat()
                indicator.lineHeight = DimensionUtils.dp(2f).toFloat()
                // MODE_EXACTLY draws the line at the fixed 43dp width rather than the title width;
                // the two interpolators move its ends at different rates while tabs change.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = DimensionUtils.dp(1f).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#fec22c"))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = BillPagerTitleView(context)
                simplePagerTitleView.text = mTabList[index]
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                simplePagerTitleView.normalColor = Color.parseColor("#999999")
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                // Tapping a title selects the matching pager page, and the binding made below
                // moves the indicator along.
                simplePagerTitleView.setOnClickListener { binding.pager.currentItem = index }
                return simplePagerTitleView
            }
        }
        binding.indicator.navigator = commonNavigator
        for (i in mTabList.indices) {
            val f: Fragment = OrderListFragment()
            val bundle = Bundle()
            // Types are 1-based: tab 0 requests type 1 and tab 3 requests type 4.
            bundle.putInt("type", i + 1)
            bundle.putString("ticket_id",ticket_id)
            f.arguments = bundle
            mFragmentList.add(f)
        }
        mTabAdapter = FragmentTabAdapter(childFragmentManager, mFragmentList)
        // With four pages the limit is 3, so every list page stays alive and keeps its loaded data
        // while the user swipes.
        binding.pager.offscreenPageLimit = mFragmentList.size - 1
        binding.pager.adapter = mTabAdapter
        ViewPagerHelper.bind(binding.indicator, binding.pager)
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mDefaultIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}
