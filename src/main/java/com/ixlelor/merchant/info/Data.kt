/*
 * Holds one Gson-parsed page of ValueBeneItem entries; absent fields default to an empty list and
 * zero.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("list") val list: List<ValueBeneItem> = listOf(), // 列表
    @SerializedName("nextPage") val nextPage: Int = 0 // 下一页
)
