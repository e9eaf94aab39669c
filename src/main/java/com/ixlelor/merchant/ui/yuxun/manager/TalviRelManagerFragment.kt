/*
 * Hosts two tabs of TalviRelSaleListFragment, one per sale_status value (1 and 2), in a ViewPager
 * driven by a MagicIndicator tab strip. initViews sizes the status-bar spacer, wires the back
 * button, builds the fragment list and adapter, and only then calls initMagicIndicator. That order
 * matters because mTabAdapter is lateinit and is read there. Title i in mDataList pairs with
 * fragment i in mFragmentList, so the first title opens the sale_status 1 list. initData copies
 * the params map from the hosting activity.
 */
package com.ixlelor.merchant.ui.yuxun.manager

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import app.binding2.TalviRelManagerBinding
import app.pager.FragmentTabAdapter

import com.ixlelor.merchant.ui.wallet.bill.BillPagerTitleView
import com.ixlelor.module_base.base.JgBaseFragment
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator

import click.ClickUtils
import utils.DimensionUtils

class TalviRelManagerFragment:JgBaseFragment<TalviRelManagerBinding>() {
    /**
     * Stays null until initData finds a TalviRelManagerActivity host.
     */
    var params: HashMap<String, String>? = null
    /**
     * Tab titles; their order must match the order in which initViews adds the fragments.
     */
    private  val CHANNELS:Array<String> = arrayOf("在售", "停售")
    private   val mDataList: List<String> = listOf(*CHANNELS)


    /**
     * Passes the status to a new list fragment as the "sale_status" Int argument, unchanged.
     */
    private fun generateItemFragment(sale_status:Int):TalviRelSaleListFragment {
        var  shopAllFragment  = TalviRelSaleListFragment();
        var  bundle=Bundle();
        bundle.putInt("sale_status",sale_status)
        shopAllFragment.arguments=bundle
        return shopAllFragment;
    }

    private lateinit var mTabAdapter:FragmentTabAdapter

    private var mFragmentList = ArrayList<Fragment>()



    /**
     * Must run after mTabAdapter is assigned, since it sets that adapter on the pager. Title
     * clicks move the pager, and ViewPagerHelper.bind moves the indicator when the pager scrolls,
     * so the strip and the pager stay in step both ways.
     */
    private fun initMagicIndicator(){
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter =
            object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // The count follows the title list, which always holds two entries.
                    return if (mDataList.isNotEmpty()) mDataList.size else 0
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = BillPagerTitleView(context)
                    simplePagerTitleView.text = mDataList[index]
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                    simplePagerTitleView.normalColor = Color.parseColor("#666666")
                    simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                    // Captures this title's index, so a tap selects the matching page.
                    simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }

                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    // Draws a rounded fill behind the selected title, with 12dp padding on each
                    // side and a 34dp corner radius.
                    val linePagerIndicator= WrapPagerIndicator(context)
                    linePagerIndicator.horizontalPadding = DimensionUtils.dpToPx(12f)
                    linePagerIndicator.roundRadius = DimensionUtils.dpToPx(34f).toFloat()
                    linePagerIndicator.fillColor = Color.parseColor("#fec22c")

                    return linePagerIndicator
                }
            }

        binding.magicIndicator.navigator = commonNavigator
        binding.viewPager.adapter = mTabAdapter
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }


    override fun enableCreateTitleBar(): Boolean {
        return false
    }

    /**
     * Sets params only when an activity is attached, and the cast expects that activity to be a
     * TalviRelManagerActivity.
     */
    override fun initData(bundle: Bundle) {
        activity?.let {
            params=(it as TalviRelManagerActivity).params

        }
    }
    override fun onDebounceClick(view: View) {

    }

    override fun initViews(bundle: Bundle?) {
        // This local params holds the spacer's layout params and shadows the params field. The
        // spacer gets the status bar's height so the content starts below it.
        var params = binding.viewStatusBar.layoutParams as ConstraintLayout.LayoutParams
        var height = UltimateBarX.getStatusBarHeight()
        params.height = height
        binding.viewStatusBar.layoutParams =params
        ClickUtils.applyDebounce(
            binding.ivBack
        ) {
            onBackPressed()

        }
        // Index 0 is sale_status 1 and index 1 is sale_status 2, matching CHANNELS order.
        mFragmentList.add(generateItemFragment(1))
        mFragmentList.add(generateItemFragment(2))
        // Uses childFragmentManager because the tab fragments are nested inside this fragment.
        mTabAdapter = FragmentTabAdapter(childFragmentManager, mFragmentList)
        initMagicIndicator()
    }

    override fun doBusiness() {

    }
}
