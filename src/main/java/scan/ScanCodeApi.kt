package scan

import api.ApiClient
import app.network.ApiObserver
import com.ixlelor.network.HttpResult
import rx.RxSchedulers

object ScanCodeApi {

    /** Checks a scanned ticket code with the server; the answer reaches the observer on the main thread. */
    @JvmStatic
    fun checkCode(code: String?, observer: ApiObserver<HttpResult?>) {
        ApiClient.post("/merchant/order/checkcode", mapOf("code" to (code ?: "")))
            .compose(RxSchedulers.mainThread())
            .subscribe(observer)
    }
}
