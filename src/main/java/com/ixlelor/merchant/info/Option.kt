package com.ixlelor.merchant.info

import g6.c_2

/**
 * Every parameter has a default, so Kotlin on the JVM also generates a no-argument constructor;
 * isCheck is an Int that defaults to 0.
 */
data class Option(
    @c_2("name") val name: String = "",
    @c_2("value") val value: Int = 0,
    @c_2("is_check") val isCheck: Int = 0,
)
