/*
 * Hosts the wallet recharge screens by supplying their navigation graph to the base activity.
 */
package com.ixlelor.merchant.module.wallet.recharge

import com.ixlelor.merchant.R
import com.ixlelor.module_base.page.BaseNavHostActivity

class WalletRechargeActivity : BaseNavHostActivity() {
    override val navGraphResId: Int get() = R.navigation.nav_graph_wallet_recharge
}
