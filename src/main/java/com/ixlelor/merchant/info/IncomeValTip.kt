package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

// 收益
data class IncomeValTip(
    @SerializedName("label")
    val label: String = "",
    @SerializedName("value")
    val value: String = ""
)
