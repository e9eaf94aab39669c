package app.fetch

import com.ixlelor.network.HttpResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.Response

/**
 * Runs a request of a RequestSpec: its OkHttp request (getRequest()) gives a call that emits the
 * raw response, its project request (send()) one that emits the parsed HttpResult.
 */
object RequestExecutor {

    @JvmStatic
    fun execute(request: okhttp3.Request): Call<Response> = Call {
        Observable.fromCallable { FetchConfig.client.newCall(request).execute() }.subscribeOn(Schedulers.io())
    }

    @JvmStatic
    fun execute(request: request.Request): Call<HttpResult> = Call { request.execute() }

    class Call<T : Any>(private val source: () -> Observable<T>) {
        /** Sends the request when subscribed, on the io pool. */
        fun G(): Observable<T> = source()
    }
}
