package favorite

import g6.c_2

/**
 * Apart from userId, every field is a String, counts and statuses included, and defaults to empty.
 */
data class FavoriteUserInfoItem(
    @c_2("user_id")
    val userId: Int = 0,
    @c_2("nickname")
    val nickname: String = "",
    @c_2("avatar")
    val avatar: String = "",
    @c_2("mobile")
    val mobile: String = "",
    @c_2("create_time_text")
    val createTimeText: String = "",
    @c_2("status")
    val status: String = "",
    @c_2("status_text")
    val statusText: String = "",
    @c_2("black_status")
    val blackStatus: String = "",
    @c_2("black_status_text")
    val blackStatusText: String = "",
    @c_2("black_time")
    val blackTime: String = "",
    @c_2("buy_number")
    val buyNumber: String = "",
)
