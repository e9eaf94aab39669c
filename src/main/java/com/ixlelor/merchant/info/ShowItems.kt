/*
 * Gson maps a label, a value and an integer style here, and absent JSON fields keep the empty or
 * zero defaults.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

data class ShowItems(
    @SerializedName("label")
    val label: String = "",
    @SerializedName("value")
    val value: String = "",
    @SerializedName("style")
    val style: Int = 0,
)
