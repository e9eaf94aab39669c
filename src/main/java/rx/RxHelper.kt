package rx

import com.ixlelor.network.HttpResult
import io.reactivex.rxjava3.core.ObservableTransformer
import okhttp3.Response

/**
 * Transformers for chains that start from a raw OkHttp response.
 */
object RxHelper {

    /** Parses each response body into an HttpResult. */
    @JvmStatic
    fun transformResponse2HttpResult(): ObservableTransformer<Response, HttpResult> =
        ObservableTransformer { up -> up.map { response -> HttpResult().apply { parse(response) } } }

    @JvmStatic
    fun <T : Any> applySchedulers(): ObservableTransformer<T, T> = RxSchedulers.applySchedulers()

    /** Runs the request on the io pool; the observers, which touch views, get it on the main thread. */
    @JvmStatic
    fun <T : Any> transformIo(): ObservableTransformer<T, T> = RxSchedulers.applySchedulers()
}
