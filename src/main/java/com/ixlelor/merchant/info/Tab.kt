package com.ixlelor.merchant.info

import g6.c_2

/**
 * isCheck is an Int flag, not a Boolean; it defaults to 0.
 */
data class Tab(
    @c_2("name")
    val name: String = "",
    @c_2("value")
    val value: Int = 0,
    @c_2("is_check")
    val isCheck: Int = 0,
)
