/*
 * Holds the fields of one order, mostly display-ready text plus ids and an integer status.
 */
package com.ixlelor.merchant.ui.order.bean

import androidx.annotation.Keep

@Keep
data class Order(
    val buy_time_text: String,
    val buyer: String,
    val collect_fish_text: String,
    val num_text: String,
    val order_id: Int,
    val play_method_text: String,
    val pond_id: Int,
    val price_text: String,
    val status: Int,
    val status_text: String,
    val thumb: String,
    val ticket_id: Int,
    val time_text: String,
    val scheme: String,
)
