/*
 * Gson model for one user in the favorite-user list; every field defaults to empty or zero when
 * absent from the JSON. Both raw status codes and their display texts are kept, but
 * FavoriteUserAdapter reads the black-status text, not the code.
 */
package favorite

import com.google.gson.annotations.SerializedName

data class FavoriteUserInfoItem(
    @SerializedName("user_id")
    val userId: Int = 0,
    @SerializedName("nickname")
    val nickname: String = "",
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("mobile")
    val mobile: String = "",
    @SerializedName("create_time_text")
    val createTimeText: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("status_text")
    val statusText: String = "",
    @SerializedName("black_status")
    val blackStatus: String = "",
    @SerializedName("black_status_text")
    val blackStatusText: String = "",
    @SerializedName("black_time")
    val blackTime: String = "",
    @SerializedName("buy_number")
    val buyNumber: String = "",
)
