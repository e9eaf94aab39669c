package com.ixlelor.merchant.info

import g6.c_2

//修改记录
data class ChangeRecordInfo(
     //列表
    @c_2("list") val list: List<ChangeRecordItem> = emptyList()
)
