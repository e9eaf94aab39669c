/*
 * Holds one user's order with amounts and times as text; only is_refund can change.
 */
package com.ixlelor.merchant.ui.yuxun

import androidx.annotation.Keep

@Keep
data class UserOrder(
    val avatar: String,
    val nickname: String,
    val order_id: String,
    val pay_time_text: String,
    val real_amount_text: String,
    val use_time_text: String,
    val user_id: Int,
    var is_refund: Int
)
