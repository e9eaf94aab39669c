/*
 * Hosts the commodity and shop search pages in one container and switches between them with a
 * radio group. Both fragments stay added, and only their visibility is toggled. initFragments
 * reuses any fragment already registered under its tag and adds only the missing ones, then shows
 * the commodity page. fragmentManager actually holds the current FragmentTransaction. showFragment
 * begins a new transaction each time, and hideFragments works on that same uncommitted
 * transaction.
 */
package com.ixlelor.merchant.ui.mall.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import click.clickEvent
import com.ixlelor.merchant.R
import com.ixlelor.module_base.base.JgBaseActivity
import app.binding2.ActivityShopSearchBinding

class SearchActivity : JgBaseActivity<ActivityShopSearchBinding>() {


    private lateinit var commodityFragment: CommodityFragment
    private lateinit var shopFragment: ShopFragment
    private lateinit var fragmentManager: FragmentTransaction


    override fun initViews(savedInstanceState: Bundle?) {
        initFragments()
        // The back button goes through onDebounceClick, which finishes the activity.
        clickEvent(binding.back) {
            onDebounceClick(it)
        }

        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_commodity -> {
                    showFragment(commodityFragment)
                }
                R.id.rb_shop -> {
                    showFragment(shopFragment)
                }
            }
        }
    }

    private fun initFragments() {
        // Looking up by tag lets a recreated activity pick up restored fragments instead of adding
        // a second copy of each.
        commodityFragment = supportFragmentManager.findFragmentByTag("commodity") as? CommodityFragment
            ?: CommodityFragment()
        shopFragment = supportFragmentManager.findFragmentByTag("shop") as? ShopFragment
            ?: ShopFragment()
        fragmentManager = supportFragmentManager.beginTransaction()
        fragmentManager.apply {
            if (!commodityFragment.isAdded) add(R.id.fragmentContainerView, commodityFragment, "commodity")
            if (!shopFragment.isAdded) add(R.id.fragmentContainerView, shopFragment, "shop")
        }.commit()
        // Both fragments were just added visible, so this second transaction hides the shop page
        // and leaves the commodity page showing.
        showFragment(commodityFragment)
    }

    /**
     * Hides both pages and then shows the target in one transaction, so the target ends up
     * visible; for example, checking rb_shop hides both and shows shopFragment.
     */
    private fun showFragment(fragment: Fragment?) {
        if (fragment != null) {
            fragmentManager = supportFragmentManager.beginTransaction()
            hideFragments()
            fragmentManager.show(fragment)
            fragmentManager.commit()
        }
    }

    /**
     * Must run on a freshly begun, uncommitted transaction, which is why it is called only from
     * showFragment right after beginTransaction.
     */
    private fun hideFragments() {
        fragmentManager.hide(commodityFragment)
        fragmentManager.hide(shopFragment)
    }

    override fun initData(extras: Bundle) {

    }

    override fun doBusiness() {

    }

    override fun onDebounceClick(view: View) {
        when (view) {
            binding.back -> {
                finish()
            }
        }
    }

    override fun enableCreateTitleBar(): Boolean {
        return false
    }


}
