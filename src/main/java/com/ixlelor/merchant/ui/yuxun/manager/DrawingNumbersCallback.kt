/*
 * Handles the server reply for one ItemAllFIsh. Code -3001 shows the reply's message and opens the
 * bank card web page. Any other code starts StartDrawingNumbersAct for that item. A null reply
 * does nothing.
 */
package com.ixlelor.merchant.ui.yuxun.manager

import android.content.Intent
import android.util.Log

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.info.ItemAllFIsh
import com.ixlelor.merchant.module.drawingnumbers.StartDrawingNumbersAct
import com.ixlelor.merchant.ui.webview.WebViewActivity
import com.ixlelor.network.HttpResult

import app.network.ApiObserver

class DrawingNumbersCallback(private val item: ItemAllFIsh) : ApiObserver<HttpResult>() {

    override fun onSuccess(t: HttpResult?) {
        if (t != null) {
            // Only -3001 is singled out, and every other code value takes the navigation branch
            // below.
            if (t.code == -3001) {
                ToastUtils.showLong(t.message)
                WebViewActivity.start("webview/merchant/wallet/bankcard", null)
            } else {
                Log.i("datacetsasd",item.ticketId.toString()+" "+item.pondId)
                val activity = ActivityUtils.getTopActivity()
                val intent =
                    Intent(activity, StartDrawingNumbersAct::class.java)
                // Both ids are sent as strings, so the receiving activity has to read them as
                // string extras under exactly these keys.
                intent.putExtra("ticket_id", item.ticketId.toString())
                intent.putExtra("pond_id", item.pondId.toString())
                activity.startActivity(intent)
            }
        }
    }

    override fun onFailure(e: Throwable?) {

    }
}
