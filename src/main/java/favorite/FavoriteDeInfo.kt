/*
 * Gson-mapped response holding one user record plus the label/value rows that FavoriteDeAdapter
 * displays.
 */
package favorite

import com.google.gson.annotations.SerializedName

data class FavoriteDeInfo(
    @SerializedName("user_data")
    val userData: FavoriteUserData = FavoriteUserData(),
    @SerializedName("list_data")
    val listData: List<FavoriteDeData> = emptyList(),
)
