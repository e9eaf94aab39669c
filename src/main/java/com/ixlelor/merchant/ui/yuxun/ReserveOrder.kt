/*
 * Groups one Ticket with its user orders, the refund reason popup items, the has_unrefund Int and
 * a Deposit.
 */
package com.ixlelor.merchant.ui.yuxun

import androidx.annotation.Keep
import com.ixlelor.module_base.bottompopup.BottomPopupItemModel

@Keep
data class ReserveOrder(
    val ticket: Ticket,
    val user_list: List<UserOrder>,
    val refund_reasons: List<BottomPopupItemModel>,
    val has_unrefund: Int,
    val deposit: Deposit
)
