/*
 * Gson maps a button's label text and integer enabled flag from JSON.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

data class ConfirmBtn(
    @SerializedName("label")
    val label:String = "",
    @SerializedName("enabled")
    val enabled:Int = 0
)
