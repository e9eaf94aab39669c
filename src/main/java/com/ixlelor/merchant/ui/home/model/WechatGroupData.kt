package com.ixlelor.merchant.ui.home.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Fields default to empty strings; an unset imgUrl is empty rather than null.
 */
data class WechatGroupData(
    @JsonKey("label")
    val label: String = "",
    @JsonKey("desc")
    val desc: String = "",
    @JsonKey("img_url")
    val imgUrl: String = ""
)
