/*
 * Holds one benefit-detail entry parsed by Gson, each field bound to its SerializedName key and
 * defaulting to zero or empty, so an instance needs no arguments.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

data class ValueBenefitsDetailsInfo(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("label") val label: String = "",
    @SerializedName("value") val value: String = "",
    @SerializedName("action") val action: Int = 0,
    @SerializedName("action_text") val actionText: String = "",       //操作说明
    @SerializedName("create_time") val createTime: String = "",      //时间
    @SerializedName("info") val info: String = "",
)
