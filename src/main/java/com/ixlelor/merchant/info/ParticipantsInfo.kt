/*
 * Gson wrapper for the lists array of participant rows, defaulting empty.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

data class ParticipantsInfo(
    @SerializedName("lists") val lists: List<ParticipansLists> = listOf(),
)
