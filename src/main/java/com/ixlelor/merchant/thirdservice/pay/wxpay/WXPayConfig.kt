package com.ixlelor.merchant.thirdservice.pay.wxpay

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * 微信支付
 */
@Keep
class WXPayConfig(
    // 微信开放平台审核通过的应用APPID
    @JsonKey("appid") val appId: String = "",
    // 微信支付分配的商户号
    @JsonKey("partnerid") val partnerId: String = "",
    // 订单详情扩展字符串
    @JsonKey("package") val packageValue: String = "",
    // 微信支付返回的交易会话标识
    @JsonKey("prepayid") val prepayId: String = "",
    // 随机字符串
    @JsonKey("noncestr") val nonceStr: String = "",
    // 时间戳，单位:秒
    @JsonKey("timestamp") val timeStamp: String = "",
    // 签名
    @JsonKey("sign") val sign: String = "",
    // 签名算法
    @JsonKey("sign_type") val signType: String = ""
)
