package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

//修改记录
data class ChangeRecordInfo(
     //列表
    @SerializedName("list") val list: List<ChangeRecordItem> = emptyList()
)
