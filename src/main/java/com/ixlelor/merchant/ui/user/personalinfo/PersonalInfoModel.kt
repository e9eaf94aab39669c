/*
 * Filled by field name from the user-info JSON, which is why @Keep preserves those names.
 */
package com.ixlelor.merchant.ui.user.personalinfo

import androidx.annotation.Keep

@Keep
data class PersonalInfoModel(
    val avatar: String,
    val check_bind_wechat: Int,
    val mobile: String,
    val nickname: String,
    val remark: String,
    val user_id: Int
)
