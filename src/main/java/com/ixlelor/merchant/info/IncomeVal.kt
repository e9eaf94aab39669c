/*
 * Has the same number, rate and label_text shape as IncomePrice, mapped by Gson with empty-string
 * defaults.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

data class IncomeVal(
    @SerializedName("number")
    val number: String = "",
    @SerializedName("rate")
    val rate: String="",
    @SerializedName("label_text")
    val labelText: String=""
)
