/*
 * Loads the draw bind list of one pool and publishes the parsed FishProTecInfo through
 * infoLiveData to its observers. loadDrawList sends the id as pool_id, runs the request through
 * RxSchedulers.transformer and posts a value only when the result code is 1. Failures and any
 * other code are only logged, so observers get nothing new in those cases.
 */
package app.pond

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixlelor.merchant.info.FishProTecInfo
import com.ixlelor.network.HttpResult
import java.util.HashMap
import api.ApiClient
import util.JsonUtils
import app.network.ApiObserver
import rx.RxSchedulers

class ProTecViewModel : ViewModel() {
     var infoLiveData: MutableLiveData<FishProTecInfo> = MutableLiveData()

    fun loadDrawList(id:String) {
        Log.i("drasdaws",id)
        val param = HashMap<String,String>()
        param["pool_id"] = id

        ApiClient.request("/merchant/pond/drawBindList",param)
            .compose(RxSchedulers.transformer())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onFailure(e: Throwable?) {
                    Log.i("drasdaws",e.toString())
                }

                override fun onSuccess(t: HttpResult?) {
                    Log.i("drasdaws",t?.data.toString())
                    // postValue delivers the value on the main thread, so it works whichever
                    // thread this callback runs on. Several quick calls may merge into the latest
                    // value.
                    if (t != null && t.code == 1) {
                        Log.i("drasdaws","%%%%%%%")
                        infoLiveData.postValue(JsonUtils.getInstance().fromJson(t.data, FishProTecInfo::class.java))

                    }

                }
            })
    }

}
