/*
 * Pairs an integer status with a title and description.
 */
package com.ixlelor.merchant.ui.order.bean

import androidx.annotation.Keep

@Keep
data class StatusModel(
    val desc: String,
    val status: Int,
    val title: String
)
