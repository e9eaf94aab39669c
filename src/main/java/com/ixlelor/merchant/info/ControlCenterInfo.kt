package com.ixlelor.merchant.info

import com.google.gson.annotations.SerializedName

/**
 * 控制中心配置
 */
data class ControlCenterInfo(
    @SerializedName("id") val id: String = "", // 渔场id
    @SerializedName("is_change") val isChange: String = "", // 允许换鱼
    @SerializedName("is_basket") val isBasket: String = "", // 是否允许转塘
    @SerializedName("weight_model") val weightModel: String = "", // 重量模型
    @SerializedName("mock_weight") val mockWeight: String = "", // 仿真模式总开关
    @SerializedName("show_fish_live") val showFishLive: String = "", // 显示水质遥测
    @SerializedName("fish_type") val fishType: String = "", // 渔场鱼种
    @SerializedName("collect_fish_price") val evbeTroPrice: String = "", // 鱼价是否采集了
    @SerializedName("is_change_label") val isChangeLabel: String = "", // 换鱼的名称
    @SerializedName("show_fish_live_label") val showFishLiveLabel: String = "", // 水质遥测的标题
    @SerializedName("is_basket_label") val isBasketLabel: String = "", // 转塘的名称
    @SerializedName("weight_model_label") val weightModelLabel: String = "", // 重量模型标签
    @SerializedName("show_buy_num_label") val showBuyNumLabel: String = "", // 捡货的标题
    @SerializedName("show_buy_num") val showBuyNum: String = "", // 是否显示
    @SerializedName("collect_fish_price_card") val evbeTroPriceCard: EvbeTroPriceCard = EvbeTroPriceCard(), // 采集鱼虾价格类型
    @SerializedName("collect_fish_model_card") val evbeTroModelCard: EvbeTroModelCard = EvbeTroModelCard(), // 采集渔场模型类型
    @SerializedName("mock_weight_label") val mockWeightLabel: String = "", // 仿真模拟开关标签
    @SerializedName("mock_weight_text") val mockWeightText: String = "", // 仿真模拟开关提示
    @SerializedName("show_collect_rank_label") val showCollectRankLabel: String = "", // 采集分级开关标签
    @SerializedName("show_collect_rank") val showCollectRank: String = "" // 采集分级开关
)
