package rx

import com.google.gson.JsonObject
import com.ixlelor.network.HttpResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Thread switches for request chains, each handed to compose: io() subscribes on the io pool,
 * mainThread() (and its other names) delivers on the main thread, computationThread() delivers on
 * the computation pool; the io-to-main forms do both. parseData() turns an HttpResult into its data
 * object.
 */
object RxSchedulers {

    @JvmStatic
    fun <T : Any> io(): ObservableTransformer<T, T> = ObservableTransformer { it.subscribeOn(Schedulers.io()) }

    @JvmStatic
    fun <T : Any> ioThread(): ObservableTransformer<T, T> = io()

    @JvmStatic
    fun <T : Any> ioTransformer(): ObservableTransformer<T, T> = io()

    @JvmStatic
    fun <T : Any> mainThread(): ObservableTransformer<T, T> =
        ObservableTransformer { it.observeOn(AndroidSchedulers.mainThread()) }

    @JvmStatic
    fun <T : Any> main(): ObservableTransformer<T, T> = mainThread()

    @JvmStatic
    fun <T : Any> ui(): ObservableTransformer<T, T> = mainThread()

    @JvmStatic
    fun <T : Any> mainTransformer(): ObservableTransformer<T, T> = mainThread()

    @JvmStatic
    fun <T : Any> computationThread(): ObservableTransformer<T, T> =
        ObservableTransformer { it.observeOn(Schedulers.computation()) }

    /** Subscribes on the io pool and delivers on the main thread. */
    @JvmStatic
    fun <T : Any> applySchedulers(): ObservableTransformer<T, T> =
        ObservableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

    @JvmStatic
    fun <T : Any> ioMain(): ObservableTransformer<T, T> = applySchedulers()

    @JvmStatic
    fun <T : Any> ioToMain(): ObservableTransformer<T, T> = applySchedulers()

    @JvmStatic
    fun <T : Any> io2main(): ObservableTransformer<T, T> = applySchedulers()

    @JvmStatic
    fun <T : Any> io2Main(): ObservableTransformer<T, T> = applySchedulers()

    @JvmStatic
    fun <T : Any> transformer(): ObservableTransformer<T, T> = applySchedulers()

    @JvmStatic
    fun <T : Any> apiTransformer(): ObservableTransformer<T, T> = applySchedulers()

    @JvmStatic
    fun <T : Any> requestTransformer(): ObservableTransformer<T, T> = applySchedulers()

    /** The data object of each result. */
    @JvmStatic
    fun parseData(): ObservableTransformer<HttpResult, JsonObject> = ObservableTransformer { up -> up.map { it.data } }

    @JvmStatic
    fun responseTransformer(): ObservableTransformer<HttpResult, JsonObject> = parseData()
}
