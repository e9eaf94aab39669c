/*
 * Gson model for a labelled group entry that refers to an image by URL.
 */
package com.ixlelor.merchant.ui.home.model

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave empty strings.
 */
data class WechatGroupData(
    @SerializedName("label")
    val label: String = "",
    @SerializedName("desc")
    val desc: String = "",
    @SerializedName("img_url")
    val imgUrl: String = ""
)
