package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

/**
 * 选择是否开奖
 */
data class DrawNumberInfo(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("is_draw")
    val isDraw: Int = 0, //是否是开奖状态（0）否|（1）是
    @SerializedName("extract_type")
    val extractType: String = "", //开奖方式名称
    @SerializedName("draw_start_time")
    val drawStartTime: String = "", //	开奖开始时间
    @SerializedName("draw_automatic")
    val drawAutomatic: String = "", //是否自动开奖（0）否|(1)是
    @SerializedName("pond_id")
    val pondId: String = "", //钓鱼门票中间表ID
    @SerializedName("pool_id")
    val poolId: String = "", //鱼塘id
    @SerializedName("draw_time")
    val drawTime: String = "", //	随到开奖时间
    @SerializedName("is_any_time")
    val isAnyTime: String = "", //是否随时开奖0否1是
    @SerializedName("after_minutes")
    val afterMinutes: String = "", //随到开奖N分钟后开奖
    @SerializedName("extract_types")
    val extractTypes: List<ExtractType> = emptyList(),
    @SerializedName("pools")
    val pools: List<PoolOption> = emptyList(),
    @SerializedName("ticket_name")
    val ticketName: String = "", //门票名称
    @SerializedName("pool_name")
    val poolName: String = "", //鱼塘名称
    @SerializedName("position_num")
    val positionNum: Int = 0, //钓鱼门票总位置数
    @SerializedName("end_time")
    val endTime: Int = 0, //截止时间剩余的秒数
    @SerializedName("orders")
    val orders: Int = 0, //订单数

    //--门票开奖信息
    @SerializedName("after_check_ticket_card")
    val afterCheckTicketCard: AfterCheckTicketCard = AfterCheckTicketCard(),
    //开奖列表
    @SerializedName("show_items")
    val show_items: MutableList<ShowItems> = mutableListOf()
)
