/*
 * Holds a ticket's Int id along with its title, subtitle and sale_num text.
 */
package com.ixlelor.merchant.ui.yuxun

import androidx.annotation.Keep

@Keep
data class Ticket(
    val sale_num: String,
    val sub_title: String,
    val ticket_id: Int,
    val title: String
)
