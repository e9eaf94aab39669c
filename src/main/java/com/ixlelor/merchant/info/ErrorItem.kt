/*
 * Holds one error row read by Gson, pairing a fish position, weight, seat-time text and wristband
 * number with its error text.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

/**
 * Every field is a string with an empty default, so weight arrives as text rather than a number.
 */
data class ErrorItem(
    @SerializedName("fish_position")
    val fenvaVan: String = "", //鱼位
    @SerializedName("weight")
    val weight: String = "", //	重量
    @SerializedName("fish_time_text")
    val fishTimeText: String = "", //占座时间
    @SerializedName("yuhuid")
    val yuhuid: String = "", //手环编号
    @SerializedName("err_text")
    val errText: String = "", //错误信息


)
