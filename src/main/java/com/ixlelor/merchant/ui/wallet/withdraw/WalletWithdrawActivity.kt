/*
 * Collects a withdrawal amount and an account description and submits both through
 * WalletRepository.withdraw. The withdraw button is enabled only when both fields are non-empty.
 * Tips and the prefilled account text come from the launching bundle in initData, which must run
 * before initViews puts them on screen. On a positive response code the screen clears both inputs,
 * posts RefreshWalletEvent so subscribers can reload wallet data, parses the response data into
 * WithdrawResult and opens WithdrawSuccessActivity with it. This screen does not finish itself, so
 * it stays in the back stack.
 */
package com.ixlelor.merchant.ui.wallet.withdraw

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.ui.wallet.bean.RefreshWalletEvent
import com.ixlelor.merchant.ui.wallet.bean.WithdrawResult
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.network.HttpResult

import org.greenrobot.eventbus.EventBus

import app.binding2.WalletWithdrawBinding
import app.helpers.LoginButtonStyler
import app.network.ApiObserver
import click.ClickUtils
import util.JsonUtils
import app.wallet.WalletRepository
import talvirel.template.api.DecimalInputWatcher

class WalletWithdrawActivity : JgBaseActivity<WalletWithdrawBinding?>() {

    /**
     * Both values come from bundle extras; a missing key leaves null, which the views show as
     * empty text.
     */
    private var tips: String? = ""
    private var accountDesc: String? = ""

    override fun initData(bundle: Bundle) {
        tips = bundle.getString("tips")
        accountDesc = bundle.getString("account_desc")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        titleBarDelegate.setTitle("余额提现")

        ClickUtils.applyDebouncing(
            arrayOf<TextView>(
                binding!!.withdrawText
            ), this::onDebounceClick
        )

        binding!!.withdrawTipsText.text = tips
        binding!!.withdrawNameInput.setText(accountDesc)
        // Each field's listener checks its own new text together with the other field's current
        // text, so the button state updates whichever field is edited. For example, typing into
        // the name field while the amount field is empty keeps the button disabled.
        binding!!.withdrawNameInput.setOnTextChangeListener { s: String ->
            onAmountChanged(
                s
            )
        }
        binding!!.withdrawNumInput.setOnTextChangeListener { s: String ->
            onAccountChanged(
                s
            )
        }
        // Focus and the soft keyboard go to the amount field, the one that is not prefilled from
        // the bundle.
        binding!!.withdrawNumInput.requestFocus()
        binding!!.withdrawNumInput.addTextChangedListener(DecimalInputWatcher(100, 2))
        KeyboardUtils.showSoftInput(binding!!.withdrawNumInput)
    }

    private fun onAmountChanged(amount: String) {
        LoginButtonStyler.setLoginButtonState(
            !TextUtils.isEmpty(amount) && !TextUtils.isEmpty(
                binding!!.withdrawNumInput.text.toString()
            ),
            binding!!.withdrawText
        )
    }

    private fun onAccountChanged(account: String) {
        LoginButtonStyler.setLoginButtonState(
            !TextUtils.isEmpty(account) && !TextUtils.isEmpty(
                binding!!.withdrawNameInput.text.toString()
            ),
            binding!!.withdrawText
        )
    }

    override fun doBusiness() {
    }

    override fun onDebounceClick(view: View) {
        if (view == binding!!.withdrawText) {
            KeyboardUtils.hideSoftInput(this)
            // Both values are sent as raw strings; any format limits on the amount come only from
            // the DecimalInputWatcher attached in initViews.
            WalletRepository.withdraw(
                binding!!.withdrawNumInput.text.toString(), binding!!.withdrawNameInput.text.toString(),
                object : ApiObserver<HttpResult?>() {
                    override fun onSuccess(data: HttpResult?) {
                        if (data != null) {
                            ToastUtils.showLong(data.message)
                            if (data.code > 0) {
                                EventBus.getDefault().post(RefreshWalletEvent())
                                // The fields are cleared before the success screen opens, so
                                // returning here shows an empty form.
                                binding!!.withdrawNumInput.setText("")
                                binding!!.withdrawNameInput.setText("")

                                // data.data is turned back into a string and parsed, so this step
                                // relies on its toString producing JSON that matches
                                // WithdrawResult.
                                val withdrawResult =
                                    JsonUtils.getInstance().fromJson(
                                        data.data.toString(),
                                        WithdrawResult::class.java
                                    )
                                val intent =
                                    Intent(
                                        this@WalletWithdrawActivity,
                                        WithdrawSuccessActivity::class.java
                                    )
                                val bundle = Bundle()
                                bundle.putParcelable("withdraw", withdrawResult)
                                intent.putExtras(bundle)
                                startActivity(intent)
                            }
                        }
                    }

                    override fun onFailure(throwable: Throwable?) {
                    }
                })
        }
    }
}
