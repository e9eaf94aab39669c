/*
 * Gson maps a JSON log entry into a title, code, timestamp, message and nested Data payload.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so absent JSON keys keep empty or zero values.
 */
data class Logs(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("timestamp")
    val timestamp: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("data")
    val `data`: Data = Data()
)
