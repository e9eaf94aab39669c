/*
 * Labelled integer choice; Gson matches the unannotated isSele under its field name.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

data class Pool(
    @SerializedName("value") val value: Int = 0,
    @SerializedName("label") val label: String = "",
    var isSele:Boolean = false
)
