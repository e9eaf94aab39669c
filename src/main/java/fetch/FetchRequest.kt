/*
 * Wraps a blocking OkHttp download in an Observable that runs on the io scheduler. While it runs,
 * the call is registered in FetchCache so it can be cancelled by URL. The body is streamed to a
 * temporary file, which is then moved into place. Nothing starts until subscription, and each
 * subscription makes a new call.
 */
package fetch

import app.fetch.FetchConfig
import download.DownloadProgress
import exception.ApiException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

/** A download of one URL on the app's OkHttp client. */
class FetchRequest(val url: String) {

    /**
     * Downloads the URL into a part file in dir, reporting each new whole percent (and the total
     * size) as it goes, then moves it to destPath and emits that path. FetchCache.clear(url)
     * cancels it.
     */
    fun download(destPath: String, dir: String, onProgress: Consumer<DownloadProgress>): Observable<String> =
        Observable.fromCallable {
            val call = FetchConfig.client.newCall(okhttp3.Request.Builder().url(url).build())
            FetchCache.put(url, call)
            try {
                call.execute().use { response ->
                    val body = response.body
                    // A non-2xx answer or a missing body ends the stream with an ApiException
                    // before any part file is written.
                    if (!response.isSuccessful || body == null) throw ApiException("下载失败: " + response.code)
                    val total = body.contentLength()
                    // For example, destPath /x/app.apk with dir /cache gives /cache/app.apk.part.
                    val part = File(dir, File(destPath).name + ".part")
                    part.parentFile?.mkdirs()
                    var done = 0L
                    // Starting at -1 means the first chunk always reports, even at 0%.
                    var reported = -1
                    body.byteStream().use { input ->
                        part.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                // With total 1,000,000, the first 8192 bytes give 0%, and 10,000
                                // bytes give 1%. When the length is unknown (total is -1), every
                                // chunk gives 0, so only one report is made.
                                val percent = if (total > 0) (done * 100 / total).toInt() else 0
                                if (percent != reported) {
                                    reported = percent
                                    onProgress.accept(DownloadProgress(percent, total))
                                }
                            }
                        }
                    }
                    val dest = File(destPath)
                    dest.parentFile?.mkdirs()
                    // renameTo can fail, for example across filesystems; the fallback copies over
                    // any existing file and then deletes the part.
                    if (!part.renameTo(dest)) {
                        part.copyTo(dest, true)
                        part.delete()
                    }
                    destPath
                }
            } finally {
                // Removes the entry only if it still maps to this call, so a newer download of the
                // same URL stays registered.
                FetchCache.remove(url, call)
            }
        }.subscribeOn(Schedulers.io())
}
