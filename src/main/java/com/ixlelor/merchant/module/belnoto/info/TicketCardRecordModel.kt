package com.ixlelor.merchant.module.belnoto.info

import g6.c_2

/**
 * Every field here is nullable, so callers must handle any of them being absent.
 */
data class TicketCardRecordModel(
    @c_2("nextPage")
    val nextPage: Int?,
    @c_2("tickets")
    val tickets: Tickets?
) {
    data class Tickets(
        @c_2("expenses")
        val expenses: Expenses?,
        @c_2("incom")
        val incom: Incom?,
        @c_2("lists")
        val lists: List<TicketRecordLists>?,
        @c_2("total")
        val total: Int?
    ) {
        data class Expenses(
            @c_2("money")
            val money: String?
        )

        data class Incom(
            @c_2("money")
            val money: String?
        )

        /**
         * Amounts, times and ids are kept as strings, so sums, comparisons or date sorting need
         * parsing first.
         */
        data class TicketRecordLists(
            @c_2("category")
            val category: String?,
            @c_2("create_time")
            val createTime: String?,
            @c_2("money")
            val money: String?,
            @c_2("name")
            val name: String?,
            @c_2("ticket_category")
            val ticketCategory: String?,
            @c_2("remark")
            val remark: String?,
            @c_2("id")
            val id: String?
        )
    }
}
