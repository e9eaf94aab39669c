package com.ixlelor.merchant.info

import androidx.annotation.Keep

/** One page of /merchant/ticket/ticketlist: the tickets and whether the live-rank button shows. */
@Keep
data class AllNorreLorInfo(
    val list: List<ItemAllFIsh> = emptyList(),
    val showLiveBtn: Boolean = false
)
