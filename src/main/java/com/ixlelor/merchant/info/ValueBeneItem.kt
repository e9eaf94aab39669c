/*
 * Gson maps a record here with an integer id and action, a create time, info text and a string
 * value, all defaulting to empty or zero.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

data class ValueBeneItem(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("create_time")
    val createTime: String = "",
    @SerializedName("info")
    val info: String = "",
    @SerializedName("value")
    val value: String = "",
    @SerializedName("action")
    val action: Int = 0,
)
