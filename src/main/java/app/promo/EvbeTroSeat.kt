/*
 * Holds one seat row of a collect-fish ticket as Gson reads it, with a default for every field so
 * that missing keys leave empty strings or zeros. The single selection flag, isSele, is read and
 * written under several names that all share its state, and tareAction and tareWeight stay mutable
 * after parsing.
 */
package app.promo

import com.google.gson.annotations.SerializedName

data class EvbeTroSeat(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("thumb")
    val thumb: String = "",
    @SerializedName("left_title")
    val leftTitle: String = "",
    @SerializedName("left_desc")
    val leftDesc: String = "",
    @SerializedName("right_title")
    val rightTitle: String = "",
    @SerializedName("right_desc")
    val rightDesc: String = "",
    @SerializedName("show_style")
    val showStyle: Int = 0,
    @SerializedName("scheme")
    val scheme: String = "",
    @SerializedName("position")
    val position: String = "",
    @SerializedName("amount")
    val amount: String = "",
    @SerializedName("weight")
    val weight: Double = 0.0,
    @SerializedName("other_amount")
    val otherAmount: String = "",
    @SerializedName("is_pull")
    val isPull: String = "",
    @SerializedName("yuhuid")
    val yuhuid: String = "",
    @SerializedName("tare_action")
    var tareAction: Int = 0,
    @SerializedName("tare_weight")
    var tareWeight: Double = 0.0,
    @SerializedName("tare_action_text")
    val tareActionText: String = "",
    @SerializedName("can_select")
    val canSelect: Int = 0,
    @SerializedName("show_tip_symbol")
    val showTipSymbol: Int = 0,
    @SerializedName("pull_text")
    val pullText: String = "",
    var isSele: Boolean = false
) {
    // The names the collect-fish list reads the same fields under.
    val amountText get() = amount

    /**
     * Without these JvmName renames, the JVM setter of this property would be setSelected(boolean)
     * and would clash with the setSelected function below.
     */
    var isSelected: Boolean
        @JvmName("selectedFlag") get() = isSele
        @JvmName("applySelected") set(value) {
            isSele = value
        }

    /**
     * A read-only view of the same isSele flag.
     */
    val isChecked get() = isSele

    /**
     * A plain setter of isSele for callers that use this name instead of isSelected.
     */
    fun setSelected(value: Boolean) {
        isSele = value
    }
}
