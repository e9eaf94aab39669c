package fetch

import app.network.RequestFactory
import com.google.gson.JsonObject
import exception.ApiException
import io.reactivex.rxjava3.core.Observable

/**
 * A fetch of one built URL: execute() GETs it and emits the data object of the answer (a negative
 * code ends the stream with an ApiException); create(url) makes the request that downloads a file.
 */
class FetchClient private constructor(private val url: String) {

    fun execute(): Observable<JsonObject> = RequestFactory.newRequest(url).execute().map { result ->
        if (result.code < 0) throw ApiException(result.message)
        result.data
    }

    fun create(url: String): FetchRequest = FetchRequest(url)

    companion object {
        @JvmStatic
        fun forUrl(url: String): FetchClient = FetchClient(url)
    }
}
