package com.ixlelor.merchant.info

import g6.c_2

data class ParticipansLists(
    @c_2("user_id") val userId: Any = Any(),
    @c_2("mobile") val mobile: String = "",
    @c_2("name") val name: String = "",
    @c_2("number") val number: String = "",
    @c_2("remark") val remark: String = "",
    @c_2("alias") val alias: String = "",
    @c_2("create_time") val createTime: String = "",
    @c_2("buyer_tel") val buyerTel: String = "",
    @c_2("buyer_name") val buyerName: String = "",
    @c_2("sequence") val sequence: String = "",
    @c_2("is_skip") val isSkip: String = "",
    @c_2("timing") val timing: String = "",
    @c_2("nickname") val nickname: String = "",
    @c_2("id") val id: String = "",
    @c_2("avatar") val avatar: String = "",
    @c_2("show_skip") val showSkip: Int = 0,
    @c_2("remainder_time") val remainderTime: Int = 0,
    @c_2("is_change") val isChange: Int = 0,
    @c_2("current_position") val currentPosition: String = "",

    )
