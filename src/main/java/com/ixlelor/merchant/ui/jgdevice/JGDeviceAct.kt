/*
 * Hosts two tab pages in a ViewPager: a JGBoxFra built from the pond id in the launch bundle, and
 * a ShareFishFra. initData must store that id before initViews builds the pages. A
 * TabLayoutMediator gives each tab a custom text view, dark for position 0 and lighter for the
 * rest. TabColorListener then swaps those two colours as the selection moves.
 */
package com.ixlelor.merchant.ui.jgdevice

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.binding2.ActJgDevicesBinding
import app.merchant.TabFragmentAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixlelor.merchant.R
import com.ixlelor.module_base.base.JgBaseActivity

class JGDeviceAct : JgBaseActivity<ActJgDevicesBinding>() {

    lateinit var pond_id: String

    override fun initData(bundle: Bundle) {
        // A missing key falls back to "0", so pond_id is never null once set. initViews reads it,
        // and reading this lateinit field before this line runs throws.
        pond_id = bundle.getString("pond_id") ?: "0"
        Log.i("drasdaws", pond_id)
    }

    override fun initViews(bundle: Bundle?) {
        titleBarDelegate.setTitle("金钩设备")
        val adapter = TabFragmentAdapter(this.supportFragmentManager, this.lifecycle)
        // Titles are kept in insertion order, so position 0 is this page with its title and
        // position 1 is the next.
        adapter.addFragment(JGBoxFra(pond_id), "智能鱼护")
        adapter.addFragment(ShareFishFra(), "共享鱼护")
        binding.viewPager.adapter = adapter

        // Runs once per tab when attached. The custom view built here is what TabColorListener
        // later looks up by R.id.tv_text.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                val tabView = LayoutInflater.from(this).inflate(R.layout.item_jg_tab_text, null)
                tabView.findViewById<TextView>(R.id.tv_text).text = adapter.titles[position]

                //第一个tab默认使用选中状态的字体颜色
                if (position == 0) {
                    tabView.findViewById<TextView>(R.id.tv_text).setTextColor(Color.parseColor("#333333"))
                } else {
                    tabView.findViewById<TextView>(R.id.tv_text).setTextColor(Color.parseColor("#666666"))
                }
                tab.setCustomView(tabView)
            }).attach()

        // Without this listener the colours set above would stay fixed while the selection
        // changes.
        binding.tabLayout.addOnTabSelectedListener(TabColorListener())
    }

    class TabColorListener : TabLayout.OnTabSelectedListener {
        //选择状态的不同，在不同的Listener中会回调不同的接口
        //重新选中时不做处理
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        //取消选中时恢复为默认字体颜色
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // When tab?.customView is null the colour is left unchanged.
            val mView: View?
            val mTextView: TextView?
            if (tab?.customView != null) {
                mView = tab.customView
                mTextView = mView?.findViewById(R.id.tv_text)
                mTextView?.setTextColor(Color.parseColor("#666666"))
            }
        }

        //选中时使用选中状态的字体颜色
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val mView: View?
            val mTextView: TextView?
            if (tab?.customView != null) {
                mView = tab.customView
                mTextView = mView?.findViewById(R.id.tv_text)
                mTextView?.setTextColor(Color.parseColor("#333333"))
            }
        }
    }

    override fun doBusiness() {

    }

    override fun onDebounceClick(view: View) {
    }
}
