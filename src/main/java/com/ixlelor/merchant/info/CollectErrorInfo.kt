package com.ixlelor.merchant.info

import g6.c_2

//异常信息列表
data class CollectErrorInfo(
    //异常列表
    @c_2("list") val list:List<ErrorItem> = emptyList(),
    //条数
    @c_2("total") val total:Int = 0,
)
