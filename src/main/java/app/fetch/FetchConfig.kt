package app.fetch

import android.util.Log
import okhttp3.OkHttpClient

/**
 * The fetch layer's settings and the app's one OkHttp client, which every request shares.
 */
object FetchConfig {

    @Volatile
    private var debugEnabled = false

    /** With debug on, the client logs each request and the status of its answer. */
    @JvmStatic
    fun setDebugEnabled(enabled: Boolean) {
        debugEnabled = enabled
    }

    val client: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor { chain ->
            val response = chain.proceed(chain.request())
            if (debugEnabled) {
                Log.d("Fetch", "${chain.request().method} ${chain.request().url} -> ${response.code}")
            }
            response
        }.build()
    }
}
