/*
 * Gson fills ModalInfo from snake_case JSON keys through the SerializedName annotations, and turns
 * each entry under options into an Option.
 */
package app.promo

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives the class a no-arg constructor, and any key
 * missing from the JSON keeps its default.
 */
data class ModalInfo(
    @SerializedName("modal_title")
    val modalTitle: String = "",
    @SerializedName("modal_desc")
    val modalDesc: String = "",
    @SerializedName("tips_rule")
    val tipsRule: String = "",
    @SerializedName("options")
    val options: List<Option> = emptyList(),
    @SerializedName("action")
    val action: Int = 0,
    @SerializedName("action_num")
    val actionNum: Double = 0.0,
    @SerializedName("tips_items")
    val tipsItems: List<String> = emptyList()
)
