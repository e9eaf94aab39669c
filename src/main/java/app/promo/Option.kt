package app.promo

import com.google.gson.annotations.SerializedName

/**
 * Absent keys parse as an empty label, with value and checked at 0.
 */
data class Option(
    @SerializedName("label")
    val label: String = "",
    @SerializedName("value")
    val value: Int = 0,
    @SerializedName("checked")
    val checked: Int = 0
) {
    // The names the compensation dialog reads the same fields under.
    val labelText get() = label
    val checkedFlag get() = checked
}
