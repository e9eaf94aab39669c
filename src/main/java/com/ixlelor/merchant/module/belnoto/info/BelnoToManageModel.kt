package com.ixlelor.merchant.module.belnoto.info

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable, so callers must handle a response with no agents or no nextPage.
 */
data class BelnoToManageModel(
    @JsonKey("agents")
    val agents: Agents?,
    @JsonKey("nextPage")
    val nextPage: Int?
) {
    /**
     * total is a separate field, and nothing here ties it to the size of lists.
     */
    data class Agents(
        @JsonKey("lists")
        val lists: List<Lists>?,
        @JsonKey("total")
        val total: Int?,
        @JsonKey("total_balance")
        val totalBalance: TotalBalance?
    ) {
        /**
         * balance, discount and status are Strings here, unlike the Int status in the
         * package-level Lists.
         */
        data class Lists(
            @JsonKey("balance")
            val balance: String?,
            @JsonKey("category")
            val category: String?,
            @JsonKey("create_time")
            val createTime: String?,
            @JsonKey("discount")
            val discount: String?,
            @JsonKey("id")
            val id: String?,
            @JsonKey("mobile")
            val mobile: String?,
            @JsonKey("name")
            val name: String?,
            @JsonKey("number")
            val number: String?,
            @JsonKey("path_thumb")
            val pathThumb: String?,
            @JsonKey("status")
            val status: String?,
            @JsonKey("thumb")
            val thumb: String?,
            @JsonKey("agentticket_id")
            val agentticket_id: String?,
            @JsonKey("avatar")
            val avatar: String?,
            @JsonKey("ticketnumber")
            val ticketnumber: String?
        )

        /**
         * balance is a nullable String and has to be parsed before any arithmetic.
         */
        data class TotalBalance(
            @JsonKey("balance")
            val balance: String?
        )
    }
}
