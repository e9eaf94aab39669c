/*
 * Immutable device record with value equality; order_no is the only Int and every other field is a
 * String.
 */
package com.ixlelor.merchant.info

data class Device(
    val device_status: String,
    val device_type: String,
    val draw_id: String,
    val draw_mark: String,
    val id: String,
    val order_no: Int,
    val pond_id: String,
    val pool_id: String,
    val usage_num: String,
    //鱼护id
    val yuhuid: String,
    //基线期id
    val jixianqi_id: String,
    val draw_text: String,
    val weight_model_text: String,
)
