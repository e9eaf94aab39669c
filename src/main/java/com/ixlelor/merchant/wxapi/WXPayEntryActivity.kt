/*
 * Receives WeChat's answer after a payment, hands the outcome to whatever callback PayManager
 * holds, and then closes. The API is built in onCreate with PayManager's app id and reused by
 * onNewIntent when the running activity is started again. onCreate finishes at once only when
 * handleIntent returns false; otherwise onResp finishes the activity after the result has been
 * delivered.
 */
package com.ixlelor.merchant.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.pay.PayManager
import com.google.gson.JsonParser
import com.ixlelor.merchant.thirdservice.pay.PayResult
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat answers a pay request (sent by PayManager) by starting this activity of the app's
 * wxapi package. The answer goes to PayManager's callback as a PayResult: paid only when WeChat
 * reports errCode 0; the order fields come back from the request's extData.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, PayManager.appId)
        if (!api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later reads of intent see this newer answer rather
        // than the one that first started the activity.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Only pay answers produce a PayResult; any other answer just closes the activity.
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // A missing extData, text that isn't JSON, or JSON that isn't an object all give null,
            // and then every field below reads as "".
            val ext = (resp as? PayResp)?.extData
                ?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }
            // An absent key and a JSON null both give "".
            fun field(key: String) = ext?.get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""
            // The message is empty on success, a cancel text when the user backed out, and
            // otherwise WeChat's errStr or a generic failure text.
            val message = when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> ""
                BaseResp.ErrCode.ERR_USER_CANCEL -> "已取消支付"
                else -> resp.errStr ?: "支付失败"
            }
            // With no callback set, the result is dropped, but the activity still closes.
            PayManager.callback?.onResult(
                PayResult(
                    resp.errCode == BaseResp.ErrCode.ERR_OK, resp.errCode.toString(), message,
                    field("order_id"), field("amount"), field("order_sn")
                )
            )
        }
        finish()
    }
}
