package fetch

import okhttp3.Call
import java.util.concurrent.ConcurrentHashMap

/** The downloads in flight, by URL. */
object FetchCache {

    private val calls = ConcurrentHashMap<String, Call>()

    internal fun put(url: String, call: Call) {
        calls[url] = call
    }

    internal fun remove(url: String, call: Call) {
        calls.remove(url, call)
    }

    /** Cancels the download of the URL, if one runs. */
    @JvmStatic
    fun clear(url: String) {
        calls.remove(url)?.cancel()
    }
}
