package com.ixlelor.merchant.info

import g6.c_2

//验票后售后卡片
data class AfterCheckTicketCard(
    //标题
    @c_2("title") val title: String = "",
    //是否显示
    @c_2("is_show") val isShow: Int = 0,
     //选项列表
    @c_2("options") val options: List<Option> = emptyList()
)
