/*
 * Gson maps a paged ticket-record response onto these classes: the outer model gives the next page
 * number and a Tickets block with income and expense sums, a total and the record list. Every
 * field is nullable, so callers must null-check each value, since a key absent from the JSON
 * leaves it null.
 */
package com.ixlelor.merchant.module.belnoto.info

import com.google.gson.annotations.SerializedName

data class TicketCardRecordModel(
    @SerializedName("nextPage")
    val nextPage: Int?,
    @SerializedName("tickets")
    val tickets: Tickets?
) {
    data class Tickets(
        @SerializedName("expenses")
        val expenses: Expenses?,
        @SerializedName("incom")
        val incom: Incom?,
        @SerializedName("lists")
        val lists: List<TicketRecordLists>?,
        @SerializedName("total")
        val total: Int?
    ) {
        data class Expenses(
            @SerializedName("money")
            val money: String?
        )

        data class Incom(
            @SerializedName("money")
            val money: String?
        )

        /**
         * One record per list entry; money and createTime stay as received strings, so sums or
         * date sorting need parsing first.
         */
        data class TicketRecordLists(
            @SerializedName("category")
            val category: String?,
            @SerializedName("create_time")
            val createTime: String?,
            @SerializedName("money")
            val money: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("ticket_category")
            val ticketCategory: String?,
            @SerializedName("remark")
            val remark: String?,
            @SerializedName("id")
            val id: String?
        )
    }
}
