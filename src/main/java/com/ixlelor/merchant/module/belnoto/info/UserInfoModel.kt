/*
 * Gson-mapped user profile; each field is a nullable string, so any key missing from the JSON is
 * left as null.
 */
package com.ixlelor.merchant.module.belnoto.info

import com.google.gson.annotations.SerializedName

/**
 * Every value, even the registration time and status, is kept as text.
 */
data class UserInfoModel(
    // 用户头像
    @SerializedName("avatar") val avatar: String?,
    // 用户头像类型
    @SerializedName("avatar_type") val avatarType: String?,
    // 用户手机号
    @SerializedName("mobile") val mobile: String?,
    // 用户名称
    @SerializedName("name") val name: String?,
    @SerializedName("reg_time") val regTime: String?,
    @SerializedName("status") val status: String?,
    // 用户ID
    @SerializedName("user_id") val userId: String?
)
