package com.ixlelor.merchant.info

import g6.SerializedName

/**
 * One label/value pair; both are Strings and default to empty.
 */
data class FishNameItem(
    @SerializedName("label")
    val label: String="",
    @SerializedName("value")
    val value: String=""
)
