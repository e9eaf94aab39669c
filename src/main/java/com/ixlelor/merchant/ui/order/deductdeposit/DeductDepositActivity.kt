/*
 * Loads the deposit-deduction details for one order, shows their status list and any remark, and
 * lets the user deduct the deposit after confirming in a popup. initData stores the order id from
 * the bundle before doBusiness uses it for the request. A successful load keeps the returned
 * remark in a field, and the deduction request sends it back. After a deduction response with a
 * positive code, or after a failed request, doBusiness reloads the page so it shows the current
 * state.
 */
package com.ixlelor.merchant.ui.order.deductdeposit

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.binding2.DeductDepositeLayoutBinding
import app.helpers.LoginButtonStyler
import app.network.ApiObserver
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.ui.order.bean.DeductDeposit
import com.ixlelor.merchant.ui.pools.fenvavan.popup.FenvaVanTipPopup
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.network.HttpResult
import api.OrderApi
import click.ClickUtils
import viewext.setVisible

/**
 * 扣除押金
 */
class DeductDepositActivity : JgBaseActivity<DeductDepositeLayoutBinding>() {

    /**
     * Null when the bundle has no "order_id", and passed as it is to both requests.
     */
    private var orderId: String? = ""
    /**
     * Set only by a successful load, so it stays empty if a deduction is sent before any load
     * succeeds.
     */
    private var remark: String? = ""

    override fun initData(bundle: Bundle) {
        orderId = bundle.getString("order_id")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        titleBarDelegate.setTitle("扣除押金")

        // Retry after a failed load repeats the same details request.
        pageStateView?.setRetryClickListener(View.OnClickListener {
            doBusiness()
        })
        ClickUtils.setDebounceClickListener(binding.apply, this::onDebounceClick)
    }

    override fun doBusiness() {
        OrderApi.getDeductDeposit(orderId, object : ApiObserver<DeductDeposit>() {
            override fun onFailure(e: Throwable?) {
                // 3: load failed
                pageStateView?.setPageState(3)
            }

            override fun onSuccess(result: DeductDeposit?) {
                // A null body shows the same failed page state as a network failure.
                if (result == null) {
                    pageStateView?.setPageState(3)
                } else {
                    // 4: show content
                    pageStateView?.setPageState(4)

                    binding.deductDeposit.setData(result.statusArray)
                    binding.rlRemark.setVisible(!TextUtils.isEmpty(result.remark))
                    binding.remarkText.text = result.remark
                    remark = result.remark

                    // The server-supplied buttonStatus sets the state of the apply button.
                    LoginButtonStyler.setLoginButtonState(result.buttonStatus, binding.apply)
                }
            }
        })
    }

    /**
     * 显示扣款确认弹窗
     */
    private fun showDeductConfirmPopup() {
        val popup = FenvaVanTipPopup(this)
        popup.setTipContent(
            true, "确定扣除该鱼票的押金吗？", "请仔细核对用户是否有违规行为",
            "#999999", "确定", "取消"
        )
        popup.setOnButtonClickListener(object :
            FenvaVanTipPopup.OnTipButtonClickListener {

            override fun onPositiveClick() {
                deductDeposit()
            }

            // Cancelling sends no request.
            override fun onNegativeClick() {
            }
        })
        popup.showPopupWindow()
    }

    override fun onDebounceClick(view: View) {
        when (view) {
            binding.apply -> {
                showDeductConfirmPopup()
            }
        }
    }

    private fun deductDeposit() {
        OrderApi.deductDeposit(orderId, remark, object : ApiObserver<HttpResult>() {
            override fun onSuccess(result: HttpResult?) {
                if (result != null) {
                    ToastUtils.showLong(result.message)

                    // The message is shown for any non-null result, but only a positive code
                    // reloads the page.
                    if (result.code > 0) {
                        doBusiness()
                    }
                }
            }

            override fun onFailure(e: Throwable?) {
                // Falls back to a fixed text when the exception or its message is null or empty.
                ToastUtils.showLong(if (TextUtils.isEmpty(e?.message)) "扣除押金失败，请重试" else e?.message)
                // Reload so the status list and button show whether the deduction took place.
                doBusiness()
            }
        })
    }
}
