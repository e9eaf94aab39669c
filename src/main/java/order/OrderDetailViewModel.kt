/*
 * Loads one usage order by id and publishes the parsed result through orderLiveData for observers.
 */
package order

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import api.ApiClient
import com.ixlelor.merchant.info.OrderContentInfo
import com.ixlelor.network.HttpResult
import app.network.ApiObserver
import rx.RxSchedulers
import util.JsonUtils
import java.util.HashMap

class OrderDetailViewModel : ViewModel() {

    val orderLiveData = MutableLiveData<OrderContentInfo>()

    fun loadOrderDetail(id: String) {
        val params: HashMap<String, String> = HashMap()
        params["id"] = id

        ApiClient.request("/merchant/device/usageOrderDetail", params)
            .compose(RxSchedulers.main())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(httpResult: HttpResult?) {
                    Log.i("drasdaws", httpResult?.data.toString())
                    // Only code 1 counts as success. Any other code, a null result or a failure is
                    // just logged, and orderLiveData keeps its previous value.
                    if (null != httpResult && httpResult.code == 1) {
                        // postValue can be called from any thread, and the data JSON is parsed
                        // straight into OrderContentInfo.
                        orderLiveData.postValue(
                            JsonUtils.getGson().fromJson(
                                httpResult.data,
                                OrderContentInfo::class.java
                            )
                        )
                    }
                }

                override fun onFailure(error: Throwable?) {
                    Log.i("drasdaws", error.toString())
                }
            })
    }
}
