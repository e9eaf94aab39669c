package com.ixlelor.merchant.info

import g6.c_2

/**
 * number and afterNumber are strings, not Int, so parse them before comparing or doing arithmetic.
 */
data class ChangeRecordItem(
    @c_2("id") val id: String = "",
     //用户id
    @c_2("user_id") val userId: String = "",
     //门票id
    @c_2("ticket_id") val ticketId: String = "",
     //订单id
    @c_2("order_id") val orderId: String = "",
     //修改前数量
    @c_2("number") val number: String = "",
     //修改后数量
    @c_2("after_number") val afterNumber: String = "",
     //修改前备注
    @c_2("remark") val remark: String = "",
     //修改后备注
    @c_2("after_remark") val afterRemark: String = "",
     //修改时间
    @c_2("create_time") val createTime: String = "",
)
