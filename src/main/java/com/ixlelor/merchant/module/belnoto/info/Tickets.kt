/*
 * Pairs a non-null list of TicketCardLists with an integer total.
 */
package com.ixlelor.merchant.module.belnoto.info

data class Tickets(
    val lists: List<TicketCardLists>,
    val total: Int,
)
