/*
 * Gson model of a pool option with name, description, subtitle, integer value and integer is_check
 * flag.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

data class PoolOption(
    @SerializedName("name") val name: String = "",
    @SerializedName("desc") val desc: String = "",
    @SerializedName("value") val value: Int = 0,
    @SerializedName("sub_title") val subTitle: String = "",
    @SerializedName("is_check") val isCheck: Int = 0,
)
