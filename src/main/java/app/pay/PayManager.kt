/*
 * Starts a payment for one order. The UNKNOW channel gets a short toast and an immediate
 * PayResult. Every other channel parses pay_info as a WeChat Pay config and sends a PayReq through
 * the WeChat SDK. appId and callback live on this singleton and are replaced by each call whose
 * parse succeeds, and on that path the callback is not invoked within pay.
 */
package app.pay

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.thirdservice.pay.PayChannel
import com.ixlelor.merchant.thirdservice.pay.PayResult
import com.ixlelor.merchant.thirdservice.pay.wxpay.WXPayConfig
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import util.JsonUtils

object PayManager {

    var callback: PayCallback? = null
    var appId: String = ""

    interface PayCallback {
        fun onResult(result: PayResult)
    }

    fun pay(activity: Activity, payInfoModel: PayInfoModel, payType: PayChannel, callback: PayCallback) {
        when (payType) {
            PayChannel.UNKNOW -> {
                ToastUtils.showShort("暂不支持")
                callback.onResult(PayResult(
                    message = "暂不支持"
                ))
            }
            else -> {
                runCatching {
                    // If pay_info is not JSON matching WXPayConfig, onFailure only prints the
                    // stack trace, and the callback is neither stored nor called.
                    JsonUtils.getGson().fromJson(payInfoModel.pay_info, WXPayConfig::class.java) as WXPayConfig
                }.onSuccess {
                    appId = it.appId
                    this.callback = callback
                    val wxapi = WXAPIFactory.createWXAPI(activity, null)
                    wxapi.registerApp(appId)
                    val req = PayReq()
                    req.appId = it.appId
                    req.partnerId = it.partnerId
                    req.prepayId = it.prepayId
                    req.packageValue = it.packageValue
                    req.nonceStr = it.nonceStr
                    req.timeStamp = it.timeStamp
                    req.sign = it.sign
                    req.signType = it.signType
                    // The order id, amount and order_sn travel with the request as JSON in
                    // extData.
                    req.extData = JsonUtils.toJson(mapOf(
                        "order_id" to payInfoModel.order_id,
                        "amount" to payInfoModel.amount,
                        "order_sn" to payInfoModel.order_sn,
                    ))
                    wxapi.sendReq(req)
                }.onFailure { it.printStackTrace() }
            }
        }
    }
}
