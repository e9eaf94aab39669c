/*
 * Gson model of one participant row, holding contact, naming, timing and queue-position fields as
 * the server sends them. Every parameter has a default, so Kotlin emits a no-argument constructor
 * and keys missing from the JSON keep these defaults.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

/**
 * userId is declared as Any, so Gson keeps whatever JSON type arrives, with numbers becoming
 * Double, and readers must check its runtime type.
 */
data class ParticipansLists(
    @SerializedName("user_id") val userId: Any = Any(),
    @SerializedName("mobile") val mobile: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("number") val number: String = "",
    @SerializedName("remark") val remark: String = "",
    @SerializedName("alias") val alias: String = "",
    @SerializedName("create_time") val createTime: String = "",
    @SerializedName("buyer_tel") val buyerTel: String = "",
    @SerializedName("buyer_name") val buyerName: String = "",
    @SerializedName("sequence") val sequence: String = "",
    @SerializedName("is_skip") val isSkip: String = "",
    @SerializedName("timing") val timing: String = "",
    @SerializedName("nickname") val nickname: String = "",
    @SerializedName("id") val id: String = "",
    @SerializedName("avatar") val avatar: String = "",
    @SerializedName("show_skip") val showSkip: Int = 0,
    @SerializedName("remainder_time") val remainderTime: Int = 0,
    @SerializedName("is_change") val isChange: Int = 0,
    @SerializedName("current_position") val currentPosition: String = "",

    )
