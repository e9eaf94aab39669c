package com.ixlelor.merchant.thirdservice.pay

//支付渠道
enum class PayChannel {
    /**
     * The recharge flow passes only WXPAY to PayManager.
     */
    WXPAY,//微信支付
    UNKNOW
}
