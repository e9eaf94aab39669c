/*
 * Shows the result of a withdrawal. initData reads a WithdrawResult from the incoming bundle under
 * "withdraw", and doBusiness copies its amount, account type text and fee rate into three rows. A
 * debounced finish button closes the screen.
 */
package com.ixlelor.merchant.ui.wallet.withdraw

import android.os.Bundle
import android.view.View
import app.binding2.WithdrawSuccessBinding
import com.ixlelor.merchant.ui.wallet.bean.WithdrawResult
import com.ixlelor.module_base.base.JgBaseActivity
import click.ClickUtils

class WithdrawSuccessActivity : JgBaseActivity<WithdrawSuccessBinding>() {
    private var x: WithdrawResult? = null

    /**
     * This depends on initData having run first; if the bundle had no "withdraw" parcel, x stays
     * null and the rows are left untouched.
     */
    override fun doBusiness() {
        x?.let { result ->
            ui.withdrawMoneyView.setRightString(result.amount)
            ui.withdrawWayView.setRightString(result.account_type_text)
            ui.withdrawRateView.setRightString(result.fee_rate)
        }
    }

    override fun initData(bundle: Bundle) {
        x = bundle.getParcelable("withdraw")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        titleBarDelegate.setTitle("提现结果")
        // ClickUtils wraps the listener so repeated taps are debounced before they reach
        // onDebounceClick.
        ClickUtils.setOnDebounceClick(ui.finishButton, ::onDebounceClick)
    }

    override fun onDebounceClick(view: View) {
        if (ui.finishButton == view) {
            finish()
        }
    }
}
