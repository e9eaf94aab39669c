package com.ixlelor.merchant.ui.home.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Defaults give a no-argument constructor; each section starts as an empty instance.
 */
data class MyCrCodeInfo(
    @JsonKey("pond_qrcode")
    val pondQrcode: PondQrcode = PondQrcode(),
    @JsonKey("wechat_group_data")
    val wechatGroupData: WechatGroupData = WechatGroupData()
)
