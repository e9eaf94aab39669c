/*
 * Label and value pair mapped by Gson; both default to empty strings.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

data class FishNameItem(
    @SerializedName("label")
    val label: String="",
    @SerializedName("value")
    val value: String=""
)
