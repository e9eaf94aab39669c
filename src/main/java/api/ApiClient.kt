package api

import app.network.RequestBuilder
import app.network.RequestFactory
import app.network.RequestMethod
import com.ixlelor.network.HttpResult
import io.reactivex.rxjava3.core.Observable

/**
 * Sends a request to an API path and emits the parsed HttpResult: request/get/doGET/fetch send
 * the params in the query string of a GET, post/submit send them as the form of a POST.
 */
object ApiClient {

    val instance get() = this

    @JvmStatic
    @JvmOverloads
    fun get(path: String, params: Map<String, String> = emptyMap()): Observable<HttpResult> =
        RequestFactory.newRequestWithParams(path, HashMap(params)).execute()

    @JvmStatic
    fun request(path: String, params: Map<String, String?>): Observable<HttpResult> =
        get(path, params.mapValues { it.value ?: "" })

    @JvmStatic
    fun doGET(path: String, params: Map<String, String>): Observable<HttpResult> = get(path, params)

    @JvmStatic
    fun fetch(path: String, params: Map<String, String>): Observable<HttpResult> = get(path, params)

    @JvmStatic
    fun post(path: String, params: Map<String, String>): Observable<HttpResult> {
        val spec = RequestBuilder(path).setMethod(RequestMethod.POST).addParams(params).build()
        return RequestFactory.newFileRequest(spec.url).withParams(spec.params).execute()
    }

    @JvmStatic
    fun submit(path: String, params: Map<String, String>): Observable<HttpResult> = post(path, params)
}
