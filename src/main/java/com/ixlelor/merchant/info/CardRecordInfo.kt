package com.ixlelor.merchant.info

/**
 * One member-card log entry in detail. category "1" is an expense; every other field is shown
 * as text and hidden when empty.
 */
data class CardRecordInfo(
    val category: String?,
    val money: String?,
    val create_time: String?,
    val order_sn: String?,
    val buyer_tel: String?,
    val remark: String?,
    val balance: String?,
    val settlement_price: String?,
    val buy_price: String?,
    val real_amount: String?,
    val buyer_name: String?,
    val ticket: String?,
    val order_remark: String?
)
