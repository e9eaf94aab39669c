package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

//  鱼塘数据
data class ItemAllFIsh(
    @SerializedName("ticket_id")
    val ticketId: Int = 0,// 门票ID
    @SerializedName("pond_id")
    val pondId: Int = 0,// 鱼塘ID
    @SerializedName("title")
    val title: String = "",// 当前门票标题
    @SerializedName("sub_title")
    val subTitle: String = "",// 当前门票简单描述
    @SerializedName("pool_name")
    val poolName: String = "",// 鱼塘的名称
    @SerializedName("collect_fish_price_text")
    val evbeTroPriceText: String = "",// 起钓价格
    @SerializedName("fish_average_weight_text")
    val fishAverageWeightText: String = "",// 平均斤重
    @SerializedName("price_text")
    val priceText: String = "",// 单人价格
    @SerializedName("total_view_text")
    val totalViewText: String = "",// 累计阅览
    @SerializedName("sale_num")
    val saleNum: Int = 0,// 销售人次
    @SerializedName("total_num")
    val totalNum: Int = 0,// 总人次
    @SerializedName("remind_title")
    val remindTitle: String = "",
    @SerializedName("remind_desc")
    val remindDesc: String = "",
    @SerializedName("has_mess_btn")
    val hasMessBtn: Int = 0,// 是否显示留言
    @SerializedName("has_sale_stop_btn")
    val hasSaleStopBtn: Int = 0,// 是否显示暂停销售
    @SerializedName("has_edit_btn")
    val hasEditBtn: Int = 0,// 是否显示编辑
    @SerializedName("has_reserve_btn")
    val hasReserveBtn: Int = 0,// 是否有预约功能
    @SerializedName("has_up_btn")
    val hasUpBtn: Int = 0,// 是否显示已上架
    @SerializedName("share_info")
    val shareInfo: ShareInfo = ShareInfo(),
    @SerializedName("is_any_time")
    val isAnyTime: Int = 0,// 是否随时发车1=发车，0=不发车
    @SerializedName("extract_type")
    val extractType: Int = 0,
    @SerializedName("ticket_btn")
    val ticketBtn: List<TicketBtn> = listOf(),
)
