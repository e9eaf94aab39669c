/*
 * Gson model for a labelled pond QR code whose content arrives as text.
 */
package com.ixlelor.merchant.ui.home.model

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave empty strings.
 */
data class PondQrcode(
    @SerializedName("label")
    val label: String = "",
    @SerializedName("desc")
    val desc: String = "",
    @SerializedName("qrcode_text")
    val qrcodeText: String = ""
)
