package com.ixlelor.merchant.info

import g6.c_2

/**
 * Every parameter has a default; isCheck defaults to 0.
 */
data class Poolss(
    @c_2("name") val name: String = "",
    @c_2("desc") val desc: String = "",
    @c_2("value") val value: Int = 0,
    @c_2("sub_title") val subTitle: String = "",
    @c_2("is_check") val isCheck: Int = 0,
)
