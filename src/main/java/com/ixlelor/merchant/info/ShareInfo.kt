/*
 * Value record for share data, which Gson maps through the @SerializedName keys.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

/**
 * All-default parameters yield a no-arg constructor, so absent JSON keys keep these defaults.
 */
data class ShareInfo(
    @SerializedName("title") val title: String = "",
    @SerializedName("desc") val desc: String = "",
    @SerializedName("share_img") val shareImg: String = "",
    @SerializedName("url") val url: String = "",
    @SerializedName("wx_path") val wxPath: String = "",
    @SerializedName("type") val type: Int = 0,
    @SerializedName("wx_appid") val wxAppid: String = "",
    @SerializedName("switch_wechat") val switchWechat: Int = 0,
)
