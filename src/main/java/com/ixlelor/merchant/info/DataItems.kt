/*
 * Immutable order record with value equality; every field, including usage_fee and pay_time, is a
 * String.
 */
package com.ixlelor.merchant.info

data class DataItems(
    val device_no: String,
    val device_type: String,
    val id: String,
    val mobile: String,
    val name: String,
    val order_id: String,
    val order_sn: String,
    val pay_time: String,
    val pond_id: String,
    val status: String,
    val usage_fee: String,
    val user_id: String
)
