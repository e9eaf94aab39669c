/*
 * Holds one agent's profile, balance and type values as a single immutable data record.
 */
package com.ixlelor.merchant.ui.agent

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these fields.
 */
@Keep
data class AgentWithPond(
    val avatar: String,
    val balance_price: String,
    val create_time_text: String,
    val desc: String,
    val mobile: String,
    val nickname: String,
    val user_id: Int,
    val agent_type: Int,
    val agent_type_text: String,
    val balance_scheme: String
)
