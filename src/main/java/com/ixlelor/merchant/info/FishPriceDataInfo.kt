/*
 * Gson model of one fish price row: a type code, its display text and a price held as a string.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

/**
 * id is the only var, so it can be reassigned after parsing; confirmBtn and delBtn default to
 * fresh instances.
 */
data class FishPriceDataInfo(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("fish_type")
    val fishType: String = "",
    @SerializedName("fish_price")
    val fishPrice: String = "",
    @SerializedName("fish_type_text")
    val fishTypeText: String = "",
    @SerializedName("confirm_btn")
    val confirmBtn: ConfirmBtn = ConfirmBtn(),
    @SerializedName("del_btn")
    val delBtn: DelBtn = DelBtn()
)
