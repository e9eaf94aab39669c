/*
 * Holds one ticket card record: string-typed fields plus one mutable flag.
 */
package com.ixlelor.merchant.module.belnoto.info

data class TicketCardLists(
    val agent_id: String,
    val balance: String,
    val card_number: String,
    val category: String,
    val create_time: String,
    val discount: String,
    val id: String,
    val is_manually: String,
    val name: String,
    val number: String,
    val place_num: String,
    val pond_id: String,
    val status: String,
    val update_time: String,
    val user_id: String,
    val validity_time: String,
    var isShow:Boolean = false
)
