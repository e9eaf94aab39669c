package com.ixlelor.merchant.info

import g6.c_2

/**
 * Defaults to an empty list rather than null.
 */
data class ParticipantsInfo(
    @c_2("lists") val lists: List<ParticipansLists> = listOf(),
)
