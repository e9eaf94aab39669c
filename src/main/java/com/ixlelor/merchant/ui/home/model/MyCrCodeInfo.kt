/*
 * Gson model that pairs a pond QR code section with a group section.
 */
package com.ixlelor.merchant.ui.home.model

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep the empty default sections.
 */
data class MyCrCodeInfo(
    @SerializedName("pond_qrcode")
    val pondQrcode: PondQrcode = PondQrcode(),
    @SerializedName("wechat_group_data")
    val wechatGroupData: WechatGroupData = WechatGroupData()
)
