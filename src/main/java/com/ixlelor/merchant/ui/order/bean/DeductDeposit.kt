/*
 * Holds a deposit-deduction button state, its remark and its status entries.
 */
package com.ixlelor.merchant.ui.order.bean

import androidx.annotation.Keep

@Keep
data class DeductDeposit(
    val buttonStatus: Boolean,
    val remark: String,
    val statusArray: List<StatusModel>
)
