/*
 * Gson maps a ticket button here with text, value, icon and an integer is_show flag, and missing
 * fields stay empty or zero.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

data class TicketBtn(
    @SerializedName("btn_text")
    val btnText: String = "",
    @SerializedName("btn_value")
    val btnValue: String = "",
    @SerializedName("is_show")
    val isShow: Int = 0,
    @SerializedName("icon")
    val icon: String = "",
)
