/*
 * Hosts OrderFragment, passing it the intent's ticket string as a "ticket" argument.
 */
package com.ixlelor.merchant.ui.order

import android.os.Bundle
import android.util.Log
import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment
import com.qmuiteam.qmui.arch.annotation.FirstFragments
import com.ixlelor.libcommon.base.BaseQMUIFragmentActivity

@DefaultFirstFragment(OrderFragment::class)
@FirstFragments(OrderFragment::class)
class OrderActivity : BaseQMUIFragmentActivity() {
    /**
     * finish runs after super, so the activity closes even if super only popped a fragment.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Log.i("dfwdsdsdasd","111")
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ticket = intent.getStringExtra("ticket")
        // A new fragment is built and started only when none tagged with OrderFragment's class
        // name exists; the ticket may be null.
        var fragment = supportFragmentManager.findFragmentByTag(OrderFragment::class.java.name) as? OrderFragment
        if (fragment == null) {
            fragment = OrderFragment()
            fragment.arguments = Bundle().apply {
                putString("ticket",ticket)
            }
            startFragment(fragment)
        }
    }
}
