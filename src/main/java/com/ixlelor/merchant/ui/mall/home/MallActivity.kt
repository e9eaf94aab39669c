/*
 * Builds a tabbed mall screen with one tab and one CommodityFragment page per entry in titles,
 * plus a search bar that opens SearchActivity. initViews runs loadTab first, which gives the
 * indicator a CommonNavigator whose tab count, labels and tap handling come from titles. It then
 * runs initPager, which creates the fragments, hands them to the pager and binds the indicator to
 * pager scrolling. Both steps read the same array, so tab n always lines up with page n.
 */
package com.ixlelor.merchant.ui.mall.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.binding2.ActMallBinding
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.mall.search.SearchActivity
import com.ixlelor.module_base.base.JgBaseActivity
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import app.pager.FragmentTabAdapter
import click.ClickUtils

class MallActivity : JgBaseActivity<ActMallBinding>() {
    /**
     * Filled once by initPager in title order, and the pager adapter is built from this list.
     */
    private val fragments: MutableList<CommodityFragment> = ArrayList()
    private fun initPager() {
        var index = 0
        for (item in titles) {
            // The counter is increased before it is used, so the first fragment gets type "1" and
            // the tenth gets "10".
            index++
            val fragment = CommodityFragment()
            val bundle = Bundle()
            bundle.putString("type", index.toString())
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        val tabsAdapter = FragmentTabAdapter(supportFragmentManager, fragments)
        // The limit equals the page count, so the pager keeps every page alive instead of
        // recreating fragments as the user swipes.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = tabsAdapter
        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager)
    }

    private fun loadTab() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setMode(1)
                // The line uses one fixed color, accelerating at its start edge and decelerating
                // at its end edge as it moves between tabs.
                indicator.setColors(Color.parseColor("#F9BE00"))
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.lineHeight =
                    indicator.resources.getDimension(R.dimen.dp_2)
                return indicator
            }


            // Each title is drawn bold only while its page is selected.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView: ColorTransitionPagerTitleView =
                    object : ColorTransitionPagerTitleView(context) {
                        override fun onDeselected(position: Int, leavePercent: Int) {
                            paint.isFakeBoldText = false
                        }

                        override fun onSelected(position: Int, enterPercent: Int) {
                            paint.isFakeBoldText = true
                        }
                    }
                simplePagerTitleView.setPadding(
                    simplePagerTitleView.resources.getDimensionPixelSize(R.dimen.dp_10), 0,
                    simplePagerTitleView.resources.getDimensionPixelSize(R.dimen.dp_10), 0
                )
                simplePagerTitleView.normalColor = Color.parseColor("#666666")
                simplePagerTitleView.selectedColor = Color.parseColor("#000000")
                simplePagerTitleView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    simplePagerTitleView.resources.getDimension(R.dimen.sp_14)
                )
                simplePagerTitleView.text = titles[index]
                // A tap jumps to the page without animation and then moves the indicator to the
                // same index at zero offset, so the line lands on the tapped tab at once.
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.setCurrentItem(index, false)
                    binding.tabIndicator.onPageScrolled(index, 0f, 0)
                }
                return simplePagerTitleView
            }
        }
        binding.tabIndicator.setNavigator(commonNavigator)



    }



    override fun enableCreateTitleBar(): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle) {

    }



    override fun initViews(savedInstanceState: Bundle?) {
        loadTab()
        initPager()
        // Clicks on the search layout are routed to onDebounceClick, which opens SearchActivity.
        ClickUtils.bindClick(binding.searchLayout,this::onDebounceClick)

    }

    override fun doBusiness() {
    }

    override fun onDebounceClick(view: View) {
        when(view){
            binding.searchLayout -> startActivity(Intent(this, SearchActivity::class.java))

        }
    }

    companion object {
        /**
         * The array size sets both the tab count and the number of pages, so adding a title adds
         * one tab and one fragment.
         */
        val titles = arrayOf(
            "商品1", "商品2", "商品3", "商品4", "商品5", "商品6", "商品7", "商品8", "商品9", "商品10"
        )
    }
}
