/*
 * The popup is set up in two steps: the init block fixes centred gravity, turns off dismissal by
 * outside taps and sets the layout, and onViewCreated then binds that layout and fills every text
 * from the constructor arguments. Payment only goes ahead through the confirm button. That button
 * dismisses the popup before it calls onConfirm, so whatever onConfirm opens shows after the popup
 * has gone.
 */
package com.ixlelor.merchant.module.evbetro.management

import android.app.Activity
import android.view.Gravity
import android.view.View
import app.binding2.EvbeTroPayTipsBinding
import com.ixlelor.merchant.R
import razerdp.basepopup.BasePopupWindow

/**
 * Asks before a collect-fish payment: shows the amount and, for a batch with a compensation (rem
 * type "1") or a deduction ("2"), that amount too. Confirm dismisses and runs [onConfirm]; cancel
 * only dismisses.
 */
class PayTipsPopup(
    activity: Activity,
    private val amount: String,
    private val remType: String,
    private val remPrices: String,
    private val onConfirm: () -> Unit
) : BasePopupWindow(activity) {

    /**
     * The short form passes rem type "0", which hides the prices line.
     */
    constructor(activity: Activity, amount: String, onConfirm: () -> Unit) :
            this(activity, amount, "0", "0", onConfirm)

    private lateinit var binding: EvbeTroPayTipsBinding

    init {
        setPopupGravity(Gravity.CENTER)
        // Only the two buttons close the popup, so the user has to answer it.
        setOutSideDismiss(false)
        setContentView(R.layout.collect_fish_pay_tips)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = EvbeTroPayTipsBinding.bind(contentView)
        binding.tipsText.text = "确认支付"
        binding.amountText.text = "支付金额：" + amount + "元"
        when (remType) {
            "1" -> binding.pricesText.text = "含补偿：" + remPrices + "元"
            "2" -> binding.pricesText.text = "含扣减：" + remPrices + "元"
            else -> binding.pricesText.visibility = View.GONE
        }
        binding.tigText.text = "支付后将从钱包余额中扣除"
        binding.confirmButton.text = "确认支付"
        binding.cancelButton.text = "取消"
        binding.confirmButton.setOnClickListener {
            dismiss()
            onConfirm()
        }
        binding.cancelButton.setOnClickListener { dismiss() }
    }
}
