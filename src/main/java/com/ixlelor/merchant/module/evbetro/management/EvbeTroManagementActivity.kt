package com.ixlelor.merchant.module.evbetro.management

import android.os.Bundle
import com.ixlelor.merchant.R
import com.ixlelor.module_base.page.BaseNavHostActivity

class EvbeTroManagementActivity : BaseNavHostActivity() {
    override fun getNavGraphResId() = R.navigation.nav_graph_collect_fish_management

    /**
     * Forwards the launching intent's params extra to the start destination; if the extra is
     * missing, the key holds null.
     */
    override fun getCustomStartDestinationArgs(): Bundle {
        val args = Bundle()
        args.putSerializable("params", intent.getSerializableExtra("params"))
        return args
    }
}
