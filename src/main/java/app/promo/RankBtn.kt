package app.promo

import com.google.gson.annotations.SerializedName

/**
 * isShow is an Int, not a Boolean; an absent key reads as 0.
 */
data class RankBtn(
    @SerializedName("is_show")
    val isShow: Int = 0,
    @SerializedName("rank_btn_text")
    val rankBtnText: String = "",
    @SerializedName("scheme")
    val scheme: String = ""
) {
    // The names the collect-fish list reads the same fields under.
    val show get() = isShow
    val text get() = rankBtnText
    val link get() = scheme
}
