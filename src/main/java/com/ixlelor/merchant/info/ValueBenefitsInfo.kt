/*
 * Holds the top-level benefits payload for Gson: a title, income value and price objects, their
 * tip lists and logs, each defaulting to an empty instance or list.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

data class ValueBenefitsInfo(
    @SerializedName("title") val title: String = "",
    @SerializedName("income_val") val incomeVal: IncomeVal = IncomeVal(),
    @SerializedName("income_price") val incomePrice: IncomePrice = IncomePrice(),
    @SerializedName("income_val_tips") val incomeValTips: List<IncomeValTip> = listOf(),
    @SerializedName("income_price_tips") val incomePriceTips: List<IncomePriceTip> = listOf(),
    @SerializedName("logs") val logs: Logs = Logs(),
)
