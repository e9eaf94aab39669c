/*
 * One ticket entry, with its times kept as strings and its status as an integer.
 */
package com.ixlelor.merchant.module.belnoto.info

data class Lists(
    val begin_time: String,
    val create_time: String,
    val end_time: String,
    val status: Int,
    val ticketText: String,
    val ticket_id: String
)
