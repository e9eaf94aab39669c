/*
 * Handles the server reply for one ItemAllFIsh. Code -3001 shows the reply's message and opens the
 * bank card web page. Any other code opens EvbeTroListActivity for that item's ticket. A null
 * reply does nothing.
 */
package com.ixlelor.merchant.ui.yuxun.manager

import android.content.Intent

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.info.ItemAllFIsh
import com.ixlelor.merchant.module.evbetro.list.EvbeTroListActivity
import com.ixlelor.merchant.ui.webview.WebViewActivity
import com.ixlelor.network.HttpResult

import app.network.ApiObserver

class EvbeTroListCallback(private val item: ItemAllFIsh) : ApiObserver<HttpResult>() {

    override fun onSuccess(t: HttpResult?) {
        if (t != null) {
            if (t.code == -3001) {
                ToastUtils.showLong(t.message)
                WebViewActivity.start("webview/merchant/wallet/bankcard", null)
            } else {
                val activity = ActivityUtils.getTopActivity()
                val intent = Intent(activity, EvbeTroListActivity::class.java)
                // The ticket id goes under the key "id" as a string, so EvbeTroListActivity has to
                // read it back as a string extra.
                intent.putExtra("id", item.ticketId.toString())
                activity.startActivity(intent)
            }
        }
    }

    override fun onFailure(e: Throwable?) {

    }
}
