/*
 * Gson-parsed button state, label text plus an integer enabled flag defaulting to zero.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

data class DelBtn(
    @SerializedName("lable") val lable: String = "", // 按钮文字
    @SerializedName("enabled") val enabled: Int = 0 // 按钮是否可用
)
