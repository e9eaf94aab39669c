/*
 * Holds one order's details as an immutable value, with times, amounts and statuses all kept as
 * strings rather than parsed numbers or dates.
 */
package com.ixlelor.merchant.info

/**
 * Property names stay in snake_case; cancel_reason is typed Any, so it takes any non-null value,
 * and the data class's equality and copy cover every property.
 */
data class OrderContentInfo(
    val balance: String,
    val cancel_reason: Any,
    val cancel_time: String,
    val create_time: String,
    val device_no: String,
    val device_type: String,
    val end_time: String,
    val id: String,
    val mobile: String,
    val name: String,
    val order_id: String,
    val order_sn: String,
    val pay_expires_time: String,
    val pay_status: String,
    val pay_time: String,
    val pay_type: String,
    val pond_id: String,
    val pool_id: String,
    val real_amount: String,
    val settlement_time: String,
    val status: String,
    val transaction_id: String,
    val update_time: String,
    val usage_end_time: String,
    val usage_fee: String,
    val user_id: String
)
