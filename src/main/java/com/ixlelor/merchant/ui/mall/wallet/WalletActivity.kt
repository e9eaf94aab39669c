/*
 * Builds a wallet bill screen with three tabs: a MagicIndicator title strip bound to a ViewPager
 * of WalletBillFragment pages. The setup runs from doBusiness through setupTabs. It first builds
 * the navigator from tabTitleList, then creates one fragment per title with an "action" argument,
 * then wires up the adapter, the indicator and the pager. mDefaultIndex picks the page shown first
 * and afterwards follows the selected page.
 */
package com.ixlelor.merchant.ui.mall.wallet

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.ixlelor.merchant.ui.wallet.bill.BillPagerTitleView
import com.ixlelor.merchant.ui.wallet.bill.WalletBillFragment
import com.ixlelor.module_base.base.JgBaseActivity
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import app.pager.FragmentTabAdapter
import utils.DimensionUtils
import app.binding2.WalletActivityBinding

class WalletActivity : JgBaseActivity<WalletActivityBinding>() {

    private lateinit var mTabAdapter: FragmentTabAdapter
    /**
     * Read once in setupTabs for the starting page, then overwritten by the page listener on every
     * page change.
     */
    var mDefaultIndex = 0
    private val tabTitles = arrayOf("全部", "收入", "支出")
    /**
     * Drives the tab count, the title text and how many fragments are made, so one more title adds
     * both a tab and a page.
     */
    private val tabTitleList = listOf(*tabTitles)
    private var fragments = ArrayList<androidx.fragment.app.Fragment>()

    override fun initViews(savedInstanceState: Bundle?) {}

    override fun doBusiness() { setupTabs() }

    override fun enableCreateTitleBar(): Boolean = false

    override fun initData(bundle: Bundle) {}

    private fun setupTabs() {
        // Cleared first so a repeated setupTabs call does not pile up duplicate pages.
        fragments.clear()
        val navigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                // The list is never null here, so this returns 3.
                override fun getCount(): Int = if (tabTitleList.isNullOrEmpty()) 0 else tabTitleList.size
                override fun getIndicator(context: Context): IPagerIndicator = WrapPagerIndicator(context).apply {
                    horizontalPadding = DimensionUtils.dp2px(16f)
                    roundRadius = DimensionUtils.dp2px(13.5f).toFloat()
                    fillColor = Color.parseColor("#fec22c")
                }
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return BillPagerTitleView(context).apply {
                        text = tabTitleList[index]
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                        setNormalColor(Color.parseColor("#333333"))
                        setSelectedColor(Color.parseColor("#000000"))
                        // A title tap moves the pager, and the indicator follows through the
                        // ViewPagerHelper binding.
                        setOnClickListener { binding.viewPager.currentItem = index }
                    }
                }
            }
        }
        binding.magicIndicator.navigator = navigator

        tabTitleList.forEachIndexed { index, _ ->
            val fragment = WalletBillFragment()
            // The second tab maps to action 2 and the third to action 1
            fragment.arguments = Bundle().apply {
                // An index above 2 would match no branch and leave its fragment without an
                // "action" argument.
                when (index) {
                    0 -> putInt("action", 0)
                    1 -> putInt("action", 2)
                    2 -> putInt("action", 1)
                }
            }
            fragments.add(fragment)
        }
        mTabAdapter = FragmentTabAdapter(supportFragmentManager, fragments)
        // 3 fragments give a limit of 2, so all pages stay alive on either side of the current
        // one.
        binding.viewPager.offscreenPageLimit = fragments.size - 1
        binding.viewPager.adapter = mTabAdapter
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // Passing false jumps to the page without animation; the listener is added only
        // afterwards, so this jump does not reach onPageSelected.
        binding.viewPager.setCurrentItem(mDefaultIndex, false)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
            override fun onPageSelected(position: Int) { mDefaultIndex = position }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun onDebounceClick(view: View) {}
}
