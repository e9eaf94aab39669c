/*
 * Bundles an Int nextPage with a Tickets and a User value.
 */
package com.ixlelor.merchant.module.belnoto.info

data class TicketCardModel(
    val nextPage: Int,
    val tickets: Tickets,
    val user: User
)
