package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

    //提示卡片
    data class EvbeTroModelCard(
        //标签
        @SerializedName("label") val label: String = "",
        //提示语
        @SerializedName("tips") val tips: String = "",
)
