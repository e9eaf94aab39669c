package com.ixlelor.merchant.ui.smoke.bean

import androidx.annotation.Keep

/**
 * Every field is non-null, unlike SmokeNoneTalviRelRule.alert.
 */
@Keep
data class Smoke(
    val btns: List<Btn>,
    val pool_name: String,
    val pool_position_remark: String,
    val status: Int,
    val status_text: String,
    val title: String,
    val user_num_text: String,
    val pop_tip:String,
    val ticket_id:String,
)
