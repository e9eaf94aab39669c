/*
 * Holds one order row; only is_refund can change, and ticket-order rows get is_paid 0 and an empty
 * btn_text.
 */
package com.ixlelor.merchant.ui.yuxun.checkreservation.bean

import androidx.annotation.Keep

@Keep
data class ShowItem(
    val order_id: String,
    val avatar: String,
    val nickname: String,
    val pay_time_text: String,
    val use_time_text: String,
    val real_amount_text: String,
    var is_refund: Int,
    val is_paid: Int,
    val btn_text: String
)
