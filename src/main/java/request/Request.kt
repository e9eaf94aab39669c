package request

import app.fetch.FetchConfig
import com.ixlelor.network.HttpResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.Response

/**
 * A GET of a built URL (RequestBuilder has already put the params, common headers and signature
 * into its query), sent on the app's one OkHttp client. The Observables send it on the io pool
 * when subscribed; execute() parses the answer into an HttpResult.
 */
open class Request(val url: String) {

    /** The OkHttp request this sends. */
    open fun toOkHttpRequest(): okhttp3.Request = okhttp3.Request.Builder().url(url).build()

    /** Sends it on the calling thread and answers the raw response, which the caller closes. */
    fun executeSync(): Response = FetchConfig.client.newCall(toOkHttpRequest()).execute()

    /** Emits the raw response. */
    fun asOkResponse(): Observable<Response> =
        Observable.fromCallable { executeSync() }.subscribeOn(Schedulers.io())

    /** Emits the answer parsed into an HttpResult. */
    fun execute(): Observable<HttpResult> =
        asOkResponse().map { response -> response.use { HttpResult().apply { parse(it) } } }

    fun toObservable(): Observable<HttpResult> = execute()

    /** Emits the answer's data; a refused request (negative code) fails with its message. */
    fun observable(): Observable<com.google.gson.JsonObject> =
        execute().map { result -> if (result.code < 0) throw exception.ApiException(result.message) else result.data }
}
