/*
 * Hosts the address-update navigation graph and passes the launching intent's "latLng" parcelable
 * and "address" string on to the graph's start destination as arguments.
 */
package com.ixlelor.merchant.module.pond.updateaddr

import android.os.Bundle
import com.ixlelor.merchant.R
import com.ixlelor.module_base.page.BaseNavHostActivity

class PondUpdateAddressActivity: BaseNavHostActivity() {
    override val customStartDestinationArgs: Bundle
        get() {
            return Bundle().apply {
                putParcelable("latLng", intent.getParcelableExtra("latLng"))
                putString("address", intent.getStringExtra("address"))
            }
        }

    override val navGraphResId: Int
        get() = R.xml.nav_graph_pond_update_addr
}
