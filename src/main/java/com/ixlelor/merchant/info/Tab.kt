/*
 * Gson maps a tab here with a name, an integer value and an is_check flag, each zero or empty by
 * default.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

data class Tab(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("value")
    val value: Int = 0,
    @SerializedName("is_check")
    val isCheck: Int = 0,
)
