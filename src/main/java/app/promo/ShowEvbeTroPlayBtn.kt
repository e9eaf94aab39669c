package app.promo

import com.google.gson.annotations.SerializedName

/**
 * All fields have defaults, so a key missing from the JSON leaves 0 or an empty text.
 */
data class ShowEvbeTroPlayBtn(
    @SerializedName("is_show")
    val isShow: Int = 0,
    @SerializedName("btn_text")
    val btnText: String = ""
) {
    /** is_show under the name the collect-fish list reads it. */
    val flag get() = isShow
}
