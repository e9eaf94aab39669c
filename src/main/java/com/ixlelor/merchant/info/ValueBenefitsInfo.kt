package com.ixlelor.merchant.info

import g6.c_2

/**
 * Nested objects and lists default to empty instances, so a no-argument instance holds no nulls.
 */
data class ValueBenefitsInfo(
    @c_2("title") val title: String = "",
    @c_2("income_val") val incomeVal: IncomeVal = IncomeVal(),
    @c_2("income_price") val incomePrice: IncomePrice = IncomePrice(),
    @c_2("income_val_tips") val incomeValTips: List<IncomeValTip> = listOf(),
    @c_2("income_price_tips") val incomePriceTips: List<IncomePriceTip> = listOf(),
    @c_2("logs") val logs: Logs = Logs(),
)
