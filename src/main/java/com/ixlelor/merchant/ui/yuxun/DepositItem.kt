package com.ixlelor.merchant.ui.yuxun

import androidx.annotation.Keep

/**
 * 保证金
 */
@Keep
data class DepositItem(
    val order_id: String,
    val user_id: String,
    val avatar: String,
    val nickname: String,
    val pay_time_text: String,
    val use_time_text: String,
    val real_amount_text: String,
    val is_refund: Int,
    val is_paid: Int,
    val btn_text: String,
)
