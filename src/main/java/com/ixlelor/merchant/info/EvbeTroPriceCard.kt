/*
 * Gson maps snake_case JSON keys onto price-card texts and an integer show flag.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent JSON keys stay empty or 0.
 */
data class EvbeTroPriceCard(
    @SerializedName("is_show")
    val isShow:Int = 0,
    @SerializedName("label")
    val label:String = "",
    @SerializedName("tips")
    val tips:String = "",
    @SerializedName("fish_label")
    val fishLabel:String = "",
    @SerializedName("fish_price_text")
    val fishPriceText:String = "",
    @SerializedName("fish_price_small_tips")
    val fishPriceSmallTips: String = ""
)
