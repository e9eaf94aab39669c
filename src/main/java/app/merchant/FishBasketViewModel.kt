/*
 * Loads fish basket data from the merchant API and publishes it through LiveData for the UI. Each
 * load builds a string parameter map, sends it with ApiClient.request and applies the shared Rx
 * schedulers. On a response with code 1, it parses the data field with JsonUtils and posts the
 * result to its own LiveData. Null responses, other codes and failures are only logged, so
 * observers get no new value and keep the last one. The three loads are independent and can run in
 * any order, and repeating one replaces its value when the response arrives.
 */
package app.merchant

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient
import util.JsonUtils
import app.network.ApiObserver
import rx.RxSchedulers
import com.ixlelor.merchant.info.BoxListInfo
import com.ixlelor.merchant.info.JGBoxInfo
import com.ixlelor.merchant.info.JGPoolNameInfo
import com.ixlelor.network.HttpResult

class FishBasketViewModel : ViewModel() {

    /**
     * Each LiveData stays empty until its first successful load; postValue lets onSuccess set it
     * off the main thread.
     */
    val boxListLiveData: MutableLiveData<BoxListInfo> =
        MutableLiveData()
    val poolNameLiveData: MutableLiveData<JGPoolNameInfo> = MutableLiveData()

    val boxInfoLiveData: MutableLiveData<JGBoxInfo> =
        MutableLiveData()

    fun loadFishBasketList(pond_id: String, device_number: String,pool_id:String) {
        Log.i("drasdaws", device_number)
        val params: MutableMap<String, String> = HashMap<String, String>()
        params["pondid"] = pond_id
        params["device_number"] = device_number
        // device_type is fixed at "1" for this list; the other three values come straight from the
        // caller.
        params["device_type"] = "1"
        params["pool_id"] = pool_id//鱼池ID
        ApiClient.request(
            "/merchant/pond/fishbasketList",
            params
        ).compose(
            RxSchedulers.applySchedulers()
        ).subscribe(
            object :
                ApiObserver<HttpResult?>() {
                override fun onSuccess(result: HttpResult?) {
                    Log.i("drasdaws", result?.data.toString())
                    if (result != null) {
                        // Only code 1 counts as success; any other code is dropped after the raw
                        // data log above.
                        if (result!!.code === 1) {
                            val info =
                                JsonUtils.getInstance()
                                    .fromJson(result!!.data, BoxListInfo::class.java)
                            boxListLiveData.postValue(info)

                        }


                    }
                }

                // The error is logged and swallowed, and boxListLiveData keeps its old value, so
                // the UI gets no error signal.
                override fun onFailure(e: Throwable?) {
                    Log.i("drasdaws", e.toString())
                }
            }
        )
    }


    /**
     * Uses the same request flow as loadFishBasketList, keyed by device number and jkqid, and
     * posts to boxInfoLiveData.
     */
    fun loadBoxInfo(device_number: String, jkqid: String) {
        val params: MutableMap<String, String> = HashMap<String, String>()
        params["device_number"] = device_number
        params["jkqid"] = jkqid
        ApiClient.request(
            "/merchant/device/fishbasketinfo",
            params
        ).compose(
            RxSchedulers.applySchedulers()
        ).subscribe(
            object :
                ApiObserver<HttpResult?>() {
                override fun onSuccess(result: HttpResult?) {
                    Log.i("drasdaws", result?.data.toString())
                    if (result != null) {
                        if (result!!.code === 1) {
                            val info =
                                JsonUtils.getInstance()
                                    .fromJson(result!!.data, JGBoxInfo::class.java)
                            boxInfoLiveData.postValue(info)

                        }


                    }
                }

                override fun onFailure(e: Throwable?) {
                    Log.i("drasdaws", e.toString())
                }
            }
        )
    }


    /**
     * 拉取鱼池名称列表
     */
    fun loadPoolNames() {

        val params: MutableMap<String, String> = HashMap<String, String>()
        // Sends one fixed parameter, so the result does not depend on any caller input.
        params["tttt"] = "1"
        ApiClient.request(
            "/merchant/pond/basket_pool",
            params
        ).compose(RxSchedulers.applySchedulers())
            .subscribe(
                object : ApiObserver<HttpResult?>() {
                    override fun onSuccess(result: HttpResult?) {

                        Log.i("drasdawslsit", result?.data.toString())
                        if (result != null) {
                            if (result!!.code === 1) {
                                val info =
                                    JsonUtils.getInstance()
                                        .fromJson(result!!.data, JGPoolNameInfo::class.java)
                                // An observer that registers later still receives this latest
                                // posted value.
                                poolNameLiveData.postValue(info)
                            }
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        Log.i("drasdawslsit", e.toString())
                    }
                }
            )
    }


}
