package com.ixlelor.merchant.common.jsbridge.bean

/** The title-bar button a web page asks for: its text, and the link a tap on it routes. */
data class JsNavBtnConfig(
    val title: String? = null,
    val scheme: String? = null,
)
