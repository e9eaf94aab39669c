/*
 * Builds a tabbed order screen with one OrderFragment per entry in tabTitles, hosted in a view
 * pager under a MagicIndicator tab strip. initViews first builds the CommonNavigator strip, whose
 * tab count comes from tabTitles alone. It then fills the fragments list and attaches the pager
 * adapter. ViewPagerHelper.bind then forwards pager scroll and selection events to the indicator,
 * so swiping moves the line. Tapping a title instead drives the pager and the indicator directly.
 * setupViewPager appends to the shared fragments list, so it must run only once per activity.
 */
package com.ixlelor.merchant.ui.mall.order

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.ixlelor.merchant.R
import com.ixlelor.module_base.base.JgBaseActivity
import app.binding2.ActivityOrderBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import app.pager.FragmentTabAdapter

class OrderActivity : JgBaseActivity<ActivityOrderBinding>() {
    override fun initData(extras: Bundle) {
    }

    override fun doBusiness() = Unit

    override fun enableCreateTitleBar(): Boolean = false

    override fun onDebounceClick(view: View) = Unit

    private fun setupViewPager() {
        // Each title gets a fragment whose "type" argument is its 1-based position, so the third
        // tab (index 2) gets "3".
        tabTitles.forEachIndexed { index, _ ->
            fragments.add(OrderFragment().apply {
                arguments = Bundle().apply {
                    putString("type", "${index + 1}")
                }
            })
        }

        val adapter = FragmentTabAdapter(supportFragmentManager, fragments)
        // A limit equal to the page count (4) keeps every page alive once it is created, so
        // switching tabs does not rebuild fragments.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = adapter

        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager)
    }

    private fun loadTab() {
        CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = tabTitles.size

                override fun getIndicator(context: Context?): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        mode = 1
                        setColors(Color.parseColor("#F9BE00"))
                        // Accelerating start and decelerating end make the line stretch and settle
                        // smoothly as it moves between tabs.
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(2.0f)
                        lineHeight = resources.getDimension(R.dimen.dp_2)
                    }
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    return OrderTabTitleView(context).apply {
                        setPadding(
                            resources.getDimensionPixelSize(R.dimen.dp_10),
                            0,
                            resources.getDimensionPixelSize(R.dimen.dp_10),
                            0
                        )

                        normalColor = Color.parseColor("#666666")
                        selectedColor = Color.parseColor("#000000")
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen.sp_14)
                        )
                        text = tabTitles[index]

                        // Switches pages without animation and reports a zero-offset scroll at
                        // this index, so the indicator line jumps straight to the tapped tab.
                        setOnClickListener {
                            binding.viewPager.setCurrentItem(index, false)
                            binding.tabIndicator.onPageScrolled(index, 0F, 0)
                        }
                    }
                }
            }

            // Adjust mode lays the titles out to share the strip's width rather than scrolling.
            isAdjustMode = true

            // Attached only after the adapter and mode are set, so the indicator is built with the
            // final configuration.
            binding.tabIndicator.navigator = this
        }
    }

    override fun initViews(extras: Bundle?) {
        loadTab()
        setupViewPager()
    }

    companion object {
        /**
         * Their order fixes each page's position and therefore the "type" argument its fragment
         * receives.
         */
        val tabTitles: Array<String> = arrayOf("待发货", "待收货", "已完成", "退货")
    }

    /**
     * Fragments in tab order, filled by setupViewPager and passed to FragmentTabAdapter.
     */
    private val fragments = mutableListOf<OrderFragment>()

}
