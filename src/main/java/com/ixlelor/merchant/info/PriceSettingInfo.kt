/*
 * Gson maps the price settings payload here: a title, a confirm button label and the price items,
 * all empty by default.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

data class PriceSettingInfo(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("confirm_btn_text")
    val confirmBtnText: String = "",
    @SerializedName("lists")
    val lists: List<PriceSettingItem> = listOf()
)
