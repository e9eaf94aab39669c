package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

//异常信息列表
data class CollectErrorInfo(
    //异常列表
    @SerializedName("list") val list:List<ErrorItem> = emptyList(),
    //条数
    @SerializedName("total") val total:Int = 0,
)
