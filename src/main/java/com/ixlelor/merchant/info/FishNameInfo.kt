package com.ixlelor.merchant.info

import g6.SerializedName

/**
 * Holds the "list" key as FishNameItem entries; defaults to an empty list.
 */
data class FishNameInfo(
    @SerializedName("list")
    val list: List<FishNameItem> = listOf()
)
