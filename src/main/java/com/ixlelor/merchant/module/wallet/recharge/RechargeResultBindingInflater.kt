/*
 * Adapts WalletRechargePayResultBinding.inflate to the three-argument function type that
 * BaseV2Fragment takes, so RechargeResultFragment can pass this object as its binding factory.
 */
package com.ixlelor.merchant.module.wallet.recharge

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.WalletRechargePayResultBinding

object RechargeResultBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> WalletRechargePayResultBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): WalletRechargePayResultBinding {
        return WalletRechargePayResultBinding.inflate(p1, p2, p3)
    }
}
