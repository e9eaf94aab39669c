package com.ixlelor.merchant.info

import g6.c_2

/**
 * Every field defaults, so PriceSettingItem() works; prices stay strings.
 */
data class PriceSettingItem(
    @c_2("id")
    val id: String = "",
    @c_2("pond_id")
    val pondId: String = "",
    @c_2("fish_type")
    val fishType: String = "",
    @c_2("fish_type_text")
    val fishTypeText: String = "",
    @c_2("fish_price")
    val fishPrice: String = "",
    @c_2("is_default")
    var isDefault: String = "",
    @c_2("fish_price_text")
    val fishPriceText: String = "",
    @c_2("unit_tips")
    val unitTips: String = ""
)
