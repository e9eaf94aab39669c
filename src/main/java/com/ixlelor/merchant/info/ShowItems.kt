package com.ixlelor.merchant.info

import g6.c_2

/**
 * Every field has a default, so ShowItems() builds an empty item.
 */
data class ShowItems(
    @c_2("label")
    val label: String = "",
    @c_2("value")
    val value: String = "",
    @c_2("style")
    val style: Int = 0,
)
