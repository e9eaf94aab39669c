/*
 * Lets the user enter a whole-number recharge amount, posts it to the wallet recharge endpoint,
 * and pays the returned order with the WXPAY channel through PayManager. Control runs from the
 * confirm button to onClickRecharge. A successful response is parsed into a PayInfoModel and
 * handed to onPay. The pay callback then navigates to the result page and passes the PayResult
 * under the "payResult" key, which RechargeResultFragment reads back.
 */
package com.ixlelor.merchant.module.wallet.recharge

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.thirdservice.pay.PayChannel
import com.ixlelor.merchant.thirdservice.pay.PayResult
import com.ixlelor.module_base.page.BaseV2Fragment
import app.binding2.WalletRechargeAmountBinding
import directions.RechargeAmountDirections
import app.navigation.NavigationHelper
import app.network.ApiObserver
import app.network.ErrorMessages
import app.network.RequestFactory
import app.pay.PayInfoModel
import app.pay.PayInfoParser
import app.pay.PayManager
import rx.RxSchedulers
import click.ClickUtils

class RechargeAmountFragment :
    BaseV2Fragment<WalletRechargeAmountBinding>(RechargeAmountBindingInflater) {

    private fun onClickRecharge() {
        val strAmount: String = binding.amountInput.text.toString()
        if (strAmount.isBlank()) {
            return
        }

        // Non-numeric or out-of-range text yields null and ends the click silently, and so does
        // text with surrounding spaces. "007" parses to 7 and is sent as "7".
        val amount: Int = strAmount.toIntOrNull() ?: return
        if (amount == 0) {
            return
        }

        val params = hashMapOf("amount" to amount.toString())

        RequestFactory.newRequestWithParams("/merchant/wallet/recharge", params)
            .observable()
            .compose(RxSchedulers.io())
            .compose(RxSchedulers.mainThread())
            .map(PayInfoParser::parse)
            .compose(RxSchedulers.ui())
            .subscribe(object : ApiObserver<PayInfoModel>() {
                override fun shouldShowLoading(): Boolean {
                    return true
                }

                // A failed request only shows a toast and never reaches onPay.
                override fun onFailure(e: Throwable) {
                    ToastUtils.showLong(ErrorMessages.getErrorMessage(e))
                }

                override fun onSuccess(payInfo: PayInfoModel) {
                    onPay(payInfo)
                }
            })

    }

    private fun onPay(payInfo: PayInfoModel) {
        PayManager.pay(requireActivity(),
            payInfo,
            PayChannel.WXPAY,
            object : PayManager.PayCallback {
                // Navigation happens for every result, successful or not. The result page decides
                // what to show from the PayResult it gets.
                override fun onResult(result: PayResult) {
                    val bundle = Bundle()
                    bundle.putParcelable("payResult", result)

                    NavigationHelper.navigate(
                        NavHostFragment.findNavController(this@RechargeAmountFragment),
                        RechargeAmountDirections.actionToResult(),
                        bundle
                    )
                }
            })
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        val appBar = appBarView
        appBar?.setTitle("充值")

        // The confirm button is the only trigger for the recharge request.
        ClickUtils.setOnDebounceClick(binding.confirmButton, ClickUtils.OnDebounceClickListener {
            onClickRecharge()
        })
    }

    override fun loadData() {

    }
}
