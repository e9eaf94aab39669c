/*
 * Gson-mapped shape of a paged ticket sales response: a next page number, plus an orders block
 * with counts and a list of per-sale records. Every field is nullable, so JSON keys that are
 * absent come through as null and callers must check each one before use.
 */
package com.ixlelor.merchant.module.belnoto.info

import com.google.gson.annotations.SerializedName

data class TicketSalesRecordModel(
    @SerializedName("nextPage") val nextPage: Int?,
    @SerializedName("orders") val orders: Orders?,
) {
    data class Orders(
        @SerializedName("all_total") val allTotal: Int?,
        @SerializedName("lists") val lists: List<TicketRecordList>?,
        @SerializedName("total") val total: Int?,
    ) {
        data class TicketRecordList(
            @SerializedName("biling_type") val bilingType: String?,
            @SerializedName("card_number") val cardNumber: String?,
            @SerializedName("create_time") val createTime: String?,
            @SerializedName("discount") val discount: String?,
            @SerializedName("buyer_tel") val mobile: String?,
            @SerializedName("name") val name: String?,
            @SerializedName("real_amount") val realAmount: String?,
            @SerializedName("status") val status: Int?,
            @SerializedName("ticket_id") val ticketId: String?,
            @SerializedName("ticket_name") val ticketName: String?,
            @SerializedName("ticketText") val ticketText: String?,
            @SerializedName("user_name") val userName: String?,
            @SerializedName("balance") val balance: String?,
            @SerializedName("buyer_name") val buyerName: String?,
        ) {}
    }
}
