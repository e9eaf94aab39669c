/*
 * Shows a list of exception records for one order and ticket. When the page is created it reads
 * order_id and ticket_id from the intent and posts them to the fish_exception endpoint. On a
 * response with code 1 it parses the data into CollectErrorInfo and binds that list to the
 * RecyclerView through a new adapter. Failures are only logged.
 */
package com.ixlelor.merchant.module.evbetro.list

import app.evbetro.ErrorItemAdapter
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiClient
import app.binding2.ActCollectErrorBinding
import com.ixlelor.merchant.info.CollectErrorInfo
import com.ixlelor.module_base.page.BaseV2Activity
import com.ixlelor.network.HttpResult
import app.network.ApiObserver
import rx.RxSchedulers
import util.JsonUtils

class CollectErrorAct : BaseV2Activity<ActCollectErrorBinding>(ActCollectErrorBinding::inflate){

    var order_id: String = ""
    var ticket_id: String = ""
    lateinit var collectErrorAdapter: ErrorItemAdapter
    /**
     * Assigned only after a successful code 1 response, so reading it before then throws.
     */
    lateinit var collectErrorInfo: CollectErrorInfo
    fun getFishExce(order_id: String, ticket_id: String) {
        val req = HashMap<String, String>()
        req["order_id"] = order_id
        req["ticket_id"] = ticket_id
        ApiClient.post("merchant/evbetro/fish_exception", req)
            .compose(RxSchedulers.transformer())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(result: HttpResult?) {
                    Log.i("drawasdasdrasa",result?.data.toString())
                    result?.let {
                        // Any other code leaves the list empty and shows no message.
                        if (it.code == 1) {
                            collectErrorInfo = JsonUtils.getGson().fromJson(result.data, CollectErrorInfo::class.java)
                            collectErrorAdapter = ErrorItemAdapter()
                            collectErrorAdapter.setList(collectErrorInfo.list)
                            binding.recyclerView.layoutManager = LinearLayoutManager(this@CollectErrorAct)
                            binding.recyclerView.adapter = collectErrorAdapter
                        }
                    }
                }

                override fun onFailure(e: Throwable?) {
                    Log.i("drawasdasdrasa",e.toString())
                }
            })
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setTitle("异常数据")
        // Missing extras become empty strings, and the request is still sent with them.
        order_id = intent.getStringExtra("order_id")?:""
        ticket_id = intent.getStringExtra("ticket_id")?:""
        getFishExce(order_id,ticket_id)
    }

    /**
     * Left empty because fetching happens in onPageViewCreated.
     */
    override fun loadData() {

    }
}
