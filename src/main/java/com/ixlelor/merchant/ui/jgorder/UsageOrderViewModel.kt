/*
 * Fetches one page of usage orders and reports the outcome through stateLiveData instead of
 * returning data. On success the parsed body is stored in orderMaInfo and then a FetchMode is
 * posted, so observers should read orderMaInfo only after GETDATE or LOAD arrives. Page 1 yields
 * GETDATE, and any later page yields LOAD.
 */
package com.ixlelor.merchant.ui.jgorder

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient
import com.ixlelor.merchant.info.OrderMaInfo
import com.ixlelor.network.HttpResult
import app.network.ApiObserver
import rx.RxSchedulers
import util.JsonUtils

class UsageOrderViewModel : ViewModel() {

    var stateLiveData = MutableLiveData<FetchMode>()


    /**
     * Assigned only on a successful response, so reading it before the first GETDATE or LOAD
     * throws, because it is lateinit.
     */
    lateinit var    orderMaInfo: OrderMaInfo

    fun requestOrderList(
        page: Int,
        states: String,
        id: String,
        device_no: String,
        begin_time: String,
        end_time: String,
        mobile: String
    ) {
        // Every filter is sent as a string even when it is empty; page 3, for example, goes out as
        // "3".
        val params: MutableMap<String, String> = HashMap()
        params["page"] = page.toString()
        params["status"] = states
        params["id"] = id
        params["device_no"] = device_no
        params["begin_time"] = begin_time
        params["end_time"] = end_time
        params["mobile"] = mobile
        ApiClient.request("/merchant/device/usageOrderList", params)
            .compose(RxSchedulers.io())
            .subscribe(object : ApiObserver<HttpResult?>() {
                override fun onFailure(e: Throwable?) {
                    Log.i("drasdaws", e.toString())
                    // postValue may be called from any thread, so this works on whichever thread
                    // the observer callbacks run.
                    stateLiveData.postValue(FetchMode.ERROR)
                }

                override fun onSuccess(result: HttpResult?) {
                    Log.i("drasdaws", result?.data.toString())
                    // Only code 1 parses data and notifies with the page's state. Failures and
                    // other codes post ERROR.
                    if (result != null && result.code == 1) {
                        orderMaInfo = JsonUtils.getGson().fromJson(result.data, OrderMaInfo::class.java)
                        Log.i("drasdaws", "1111111")
                         if (page == 1) {
                             stateLiveData.postValue(FetchMode.GETDATE)
                        } else {
                             stateLiveData.postValue(FetchMode.LOAD)
                        }

                    } else {
                        stateLiveData.postValue(FetchMode.ERROR)
                    }

                }
            })
    }
    enum class FetchMode {
        GETDATE, LOAD, ERROR
    }

}
