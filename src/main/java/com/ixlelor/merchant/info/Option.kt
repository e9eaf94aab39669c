/*
 * Gson model of a named integer option carrying an integer is_check flag.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("name") val name: String = "",
    @SerializedName("value") val value: Int = 0,
    @SerializedName("is_check") val isCheck: Int = 0,
)
