/*
 * Maps a paged agent listing from JSON with Gson, where @SerializedName ties each property to its
 * JSON key. The top level holds the agents block and the next page number. Agents holds the page's
 * rows, a total count and a summed balance. Every property is nullable, so a missing key shows up
 * as null.
 */
package com.ixlelor.merchant.module.belnoto.info

import com.google.gson.annotations.SerializedName

data class BelnoToManageModel(
    @SerializedName("agents")
    val agents: Agents?,
    @SerializedName("nextPage")
    val nextPage: Int?
) {
    data class Agents(
        @SerializedName("lists")
        val lists: List<Lists>?,
        @SerializedName("total")
        val total: Int?,
        @SerializedName("total_balance")
        val totalBalance: TotalBalance?
    ) {
        /**
         * One agent row, with every value, including balance and discount, kept as a string. Some
         * snake_case keys become camelCase, while agentticket_id and ticketnumber keep their raw
         * names.
         */
        data class Lists(
            @SerializedName("balance")
            val balance: String?,
            @SerializedName("category")
            val category: String?,
            @SerializedName("create_time")
            val createTime: String?,
            @SerializedName("discount")
            val discount: String?,
            @SerializedName("id")
            val id: String?,
            @SerializedName("mobile")
            val mobile: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("number")
            val number: String?,
            @SerializedName("path_thumb")
            val pathThumb: String?,
            @SerializedName("status")
            val status: String?,
            @SerializedName("thumb")
            val thumb: String?,
            @SerializedName("agentticket_id")
            val agentticket_id: String?,
            @SerializedName("avatar")
            val avatar: String?,
            @SerializedName("ticketnumber")
            val ticketnumber: String?
        )

        /**
         * Balance wrapped in an object to match the nested total_balance JSON shape.
         */
        data class TotalBalance(
            @SerializedName("balance")
            val balance: String?
        )
    }
}
