package app.promo

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so EvbeTroTicket can be built with no arguments, and each instance
 * gets its own fresh RankBtn and ShowEvbeTroPlayBtn.
 */
data class EvbeTroTicket(
    @SerializedName("left_title") val leftTitle: String = "",
    @SerializedName("left_desc") val leftDesc: String = "",
    @SerializedName("left_text") val leftText: String = "",
    @SerializedName("ticket_id") val ticketId: Int = 0,
    @SerializedName("right_title") val rightTitle: String = "",
    @SerializedName("collect_end_tips") val collectEndTips: String = "",
    @SerializedName("collect_fish_price") val evbeTroPrice: String = "",
    @SerializedName("show_list") val showList: Int = 0,
    @SerializedName("rank_btn") val rankBtn: RankBtn = RankBtn(),
    @SerializedName("show_collect_fish_play_btn") val showEvbeTroPlayBtn: ShowEvbeTroPlayBtn = ShowEvbeTroPlayBtn(),
    @SerializedName("list") val list: List<EvbeTroSeat> = listOf(),
) {
    // The names the collect-fish list reads the same fields under.
    val leftTitleValue get() = leftTitle
    val leftTextValue get() = leftText
    val rightTitleValue get() = rightTitle
    val leftDescValue get() = leftDesc
    val collectEndTipsValue get() = collectEndTips
    val listValue get() = list
    val ticketIdValue get() = ticketId
    val evbeTroPriceValue get() = evbeTroPrice
    val rankBtnValue get() = rankBtn
    val showEvbeTroPlayBtnValue get() = showEvbeTroPlayBtn
}
