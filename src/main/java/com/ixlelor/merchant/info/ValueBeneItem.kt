package com.ixlelor.merchant.info

import g6.c_2

/**
 * All fields default, so ValueBeneItem() yields id 0 and empty strings.
 */
data class ValueBeneItem(
    @c_2("id")
    val id: Int = 0,
    @c_2("create_time")
    val createTime: String = "",
    @c_2("info")
    val info: String = "",
    @c_2("value")
    val value: String = "",
    @c_2("action")
    val action: Int = 0,
)
