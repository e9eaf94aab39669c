/*
 * Immutable value with seven non-null String fields, so every one must be supplied when it is
 * built.
 */
package com.ixlelor.merchant.ui.smoke.bean

import androidx.annotation.Keep

@Keep
data class SmokeHistory(
    val pool_name: String,
    val pool_position_remark: String,
    val tip: String,
    val title: String,
    val user_num_text: String,
    val scheme:String,
    val ticket_id: String,
)
