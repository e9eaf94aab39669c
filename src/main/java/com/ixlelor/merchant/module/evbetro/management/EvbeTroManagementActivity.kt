/*
 * Hosts the collect-fish management navigation graph and passes the launching intent's "params"
 * extra on to its start destination.
 */
package com.ixlelor.merchant.module.evbetro.management

import android.os.Bundle
import com.ixlelor.merchant.R
import com.ixlelor.module_base.page.BaseNavHostActivity

class EvbeTroManagementActivity : BaseNavHostActivity() {
    override val navGraphResId get() = R.navigation.nav_graph_collect_fish_management

    /**
     * A new Bundle is built on every read, and a missing extra is stored as null.
     */
    override val customStartDestinationArgs: Bundle get() {
        val args = Bundle()
        args.putSerializable("params", intent.getSerializableExtra("params"))
        return args
    }
}
