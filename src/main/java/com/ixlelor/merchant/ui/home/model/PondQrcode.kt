package com.ixlelor.merchant.ui.home.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * All fields default to empty strings, so an unset field is empty, never null.
 */
data class PondQrcode(
    @JsonKey("label")
    val label: String = "",
    @JsonKey("desc")
    val desc: String = "",
    @JsonKey("qrcode_text")
    val qrcodeText: String = ""
)
