package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

// 获取鱼塘名称
data class JGPoolNameInfo(
    @SerializedName("pools")
    val pools: List<Pool> = listOf()
)
