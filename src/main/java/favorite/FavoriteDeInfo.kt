package favorite

import g6.c_2

/**
 * Defaults give empty user data and an empty list when absent.
 */
data class FavoriteDeInfo(
    @c_2("user_data")
    val userData: FavoriteUserData = FavoriteUserData(),
    @c_2("list_data")
    val listData: List<FavoriteDeData> = emptyList(),
)
