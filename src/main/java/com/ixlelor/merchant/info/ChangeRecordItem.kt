/*
 * Holds one change-record entry parsed by Gson; each field maps a snake_case JSON key to a
 * camelCase property.
 */
package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

/**
 * Every field, counts included, is a String declared with an empty default, so compare numbers
 * only after parsing them.
 */
data class ChangeRecordItem(
    @SerializedName("id") val id: String = "",
     //用户id
    @SerializedName("user_id") val userId: String = "",
     //门票id
    @SerializedName("ticket_id") val ticketId: String = "",
     //订单id
    @SerializedName("order_id") val orderId: String = "",
     //修改前数量
    @SerializedName("number") val number: String = "",
     //修改后数量
    @SerializedName("after_number") val afterNumber: String = "",
     //修改前备注
    @SerializedName("remark") val remark: String = "",
     //修改后备注
    @SerializedName("after_remark") val afterRemark: String = "",
     //修改时间
    @SerializedName("create_time") val createTime: String = "",
)
