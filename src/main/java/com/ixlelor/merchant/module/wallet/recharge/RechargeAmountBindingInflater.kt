/*
 * Adapts WalletRechargeAmountBinding.inflate to the three-argument function type that
 * BaseV2Fragment takes, so RechargeAmountFragment can pass this object as its binding factory.
 */
package com.ixlelor.merchant.module.wallet.recharge

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.WalletRechargeAmountBinding

object RechargeAmountBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> WalletRechargeAmountBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): WalletRechargeAmountBinding {
        return WalletRechargeAmountBinding.inflate(p1, p2, p3)
    }
}
