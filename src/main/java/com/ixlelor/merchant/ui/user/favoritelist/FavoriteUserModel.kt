/*
 * Immutable user-list record; @Keep stops code shrinking from removing or renaming its snake_case
 * fields.
 */
package com.ixlelor.merchant.ui.user.favoritelist

import androidx.annotation.Keep

@Keep
data class FavoriteUserModel(
    val avatar: String,
    val create_time_text: String,
    val mobile: String,
    val nickname: String,
    val buy_number: String,
    val black_status: String,
    val black_status_text: String,
    val user_id: Int
)
