/*
 * Gson model of an income price figure with number, rate and label_text, each a string that
 * defaults to empty.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

data class IncomePrice(
    @SerializedName("number")
    val number: String = "",
    @SerializedName("rate")
    val rate: String="",
    @SerializedName("label_text")
    val labelText: String=""
)
