package app.promo

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a no-argument constructor exists.
 */
data class EvbeTroInfo(
    @SerializedName("total") val total: Int = 0,
    @SerializedName("list") val list: List<EvbeTroTicket> = listOf(),
    @SerializedName("nextPage") val nextPage: Int = 0,
) {
    /** The list under the name the collect-fish list reads it. */
    val list2 get() = list
}
