/*
 * Shows a wallet detail screen whose only behaviour is closing it from the back control through a
 * debounced click.
 */
package com.ixlelor.merchant.ui.mall.wallet

import android.os.Bundle
import android.view.View
import app.binding2.WalletDetailBinding
import com.ixlelor.module_base.base.JgBaseActivity
import click.ClickUtils

class WalletDetailActivity : JgBaseActivity<WalletDetailBinding>() {

    override fun doBusiness() {
    }

    override fun initData(bundle: Bundle) {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ClickUtils.setOnDebounceClick(t.llBack, this::onDebounceClick)
    }

    /**
     * Returning false asks the base activity not to create its own title bar.
     */
    override fun enableCreateTitleBar(): Boolean {
        return false
    }

    override fun onDebounceClick(view: View) {
        when (view) {
            t.llBack -> finish()
        }
    }
}
