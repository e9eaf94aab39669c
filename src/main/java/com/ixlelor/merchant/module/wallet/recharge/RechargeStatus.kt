/*
 * Two recharge outcomes: SUCCESSFUL and FAILED.
 */
package com.ixlelor.merchant.module.wallet.recharge

enum class RechargeStatus {
    SUCCESSFUL,
    FAILED,
}
