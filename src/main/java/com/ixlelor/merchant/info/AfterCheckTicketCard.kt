package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

//验票后售后卡片
data class AfterCheckTicketCard(
    //标题
    @SerializedName("title") val title: String = "",
    //是否显示
    @SerializedName("is_show") val isShow: Int = 0,
     //选项列表
    @SerializedName("options") val options: List<Option> = emptyList()
)
