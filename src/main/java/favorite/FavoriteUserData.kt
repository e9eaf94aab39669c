package favorite

import com.google.gson.annotations.SerializedName

/**
 * The user_data of a pond user's detail; every field defaults to empty when absent.
 */
data class FavoriteUserData(
    @SerializedName("user_id")
    val userId: String = "",
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("count")
    val count: String = "",
    @SerializedName("price")
    val price: String = "",
    @SerializedName("info")
    val info: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("tips")
    val tips: String = "",
)
