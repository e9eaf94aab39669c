package com.ixlelor.merchant.info

import g6.c_2

/**
 * All fields have defaults, so an instance can be built with no arguments.
 */
data class ValueBenefitsDetailsInfo(
    @c_2("id") val id: Int = 0,
    @c_2("label") val label: String = "",
    @c_2("value") val value: String = "",
    @c_2("action") val action: Int = 0,
    @c_2("action_text") val actionText: String = "",       //操作说明
    @c_2("create_time") val createTime: String = "",      //时间
    @c_2("info") val info: String = "",
)
