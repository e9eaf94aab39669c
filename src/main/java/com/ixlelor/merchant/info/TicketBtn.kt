package com.ixlelor.merchant.info

import g6.c_2

/**
 * isShow is an Int, not a Boolean; it defaults to 0.
 */
data class TicketBtn(
    @c_2("btn_text")
    val btnText: String = "",
    @c_2("btn_value")
    val btnValue: String = "",
    @c_2("is_show")
    val isShow: Int = 0,
    @c_2("icon")
    val icon: String = "",
)
