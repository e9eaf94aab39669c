package com.ixlelor.merchant.module.belnoto.info

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable, so a key missing from the JSON leaves its property null.
 */
data class UserInfoModel(
    // 用户头像
    @JsonKey("avatar") val avatar: String?,
    // 用户头像类型
    @JsonKey("avatar_type") val avatarType: String?,
    // 用户手机号
    @JsonKey("mobile") val mobile: String?,
    // 用户名称
    @JsonKey("name") val name: String?,
    @JsonKey("reg_time") val regTime: String?,
    @JsonKey("status") val status: String?,
    // 用户ID
    @JsonKey("user_id") val userId: String?
)
