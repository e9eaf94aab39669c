/*
 * Gson-mapped label/value pair with a numeric style; absent JSON fields keep Kotlin defaults.
 */
package favorite

import com.google.gson.annotations.SerializedName

data class FavoriteDeData (
    @SerializedName("label")
    val label: String = "",
    @SerializedName("value")
    val value: String = "",
    @SerializedName("style")
    val style: Int = 0,
)
