package com.ixlelor.merchant.info

import g6.c_2

    //提示卡片
    data class EvbeTroModelCard(
        //标签
        @c_2("label") val label: String = "",
        //提示语
        @c_2("tips") val tips: String = "",
)
