package com.ixlelor.merchant.ui.home.model

import json.JsonKey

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
