/*
 * Gson wrapper holding the JSON "list" array of FishNameItem entries, empty by default.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

data class FishNameInfo(
    @SerializedName("list")
    val list: List<FishNameItem> = listOf()
)
