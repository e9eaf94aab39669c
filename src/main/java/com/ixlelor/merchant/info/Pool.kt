package com.ixlelor.merchant.info

import g6.c_2

data class Pool(
    @c_2("value") val value: Int = 0,
    @c_2("label") val label: String = "",
    var isSele:Boolean = false
)
