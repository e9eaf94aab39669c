/*
 * Gson maps one price template of a pond and fish type here, with price, default flag and unit tip
 * all kept as strings.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

data class PriceSettingItem(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("pond_id")
    val pondId: String = "",
    @SerializedName("fish_type")
    val fishType: String = "",
    @SerializedName("fish_type_text")
    val fishTypeText: String = "",
    @SerializedName("fish_price")
    val fishPrice: String = "",
    @SerializedName("is_default")
    var isDefault: String = "",
    @SerializedName("fish_price_text")
    val fishPriceText: String = "",
    @SerializedName("unit_tips")
    val unitTips: String = ""
) {
    /** The template's is_default flag ("1" for the default one), under the name the screens use. */
    var default: String
        /**
         * Both properties read and write the same stored isDefault value, so default has no
         * backing field of its own.
         */
        @JvmName("getDefaultFlag") get() = isDefault
        /**
         * The distinct JVM name is needed because isDefault's setter already compiles to
         * setDefault(String), which this setter would clash with.
         */
        @JvmName("setDefaultFlag") set(value) {
            isDefault = value
        }
}
