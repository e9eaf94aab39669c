package com.ixlelor.merchant.ui.yuxun

import androidx.annotation.Keep

/**
 * 保证金
 */
@Keep
data class Deposit(
    val title: String,
    val sub_title: String,
    val wait_pay_num: Int,
    val list: MutableList<DepositItem>
)
