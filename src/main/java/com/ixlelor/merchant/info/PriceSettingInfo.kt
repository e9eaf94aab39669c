package com.ixlelor.merchant.info

import g6.c_2

/**
 * Every field has a default, so PriceSettingInfo() builds an empty instance.
 */
data class PriceSettingInfo(
    @c_2("title")
    val title: String = "",
    @c_2("confirm_btn_text")
    val confirmBtnText: String = "",
    @c_2("lists")
    val lists: List<PriceSettingItem> = listOf()
)
