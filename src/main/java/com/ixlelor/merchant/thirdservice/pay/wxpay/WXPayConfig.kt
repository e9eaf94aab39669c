package com.ixlelor.merchant.thirdservice.pay.wxpay

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * 微信支付
 */
@Keep
class WXPayConfig(
    // 微信开放平台审核通过的应用APPID
    @SerializedName("appid") val appId: String = "",
    // 微信支付分配的商户号
    @SerializedName("partnerid") val partnerId: String = "",
    // 订单详情扩展字符串
    @SerializedName("package") val packageValue: String = "",
    // 微信支付返回的交易会话标识
    @SerializedName("prepayid") val prepayId: String = "",
    // 随机字符串
    @SerializedName("noncestr") val nonceStr: String = "",
    // 时间戳，单位:秒
    @SerializedName("timestamp") val timeStamp: String = "",
    // 签名
    @SerializedName("sign") val sign: String = "",
    // 签名算法
    @SerializedName("sign_type") val signType: String = ""
)
