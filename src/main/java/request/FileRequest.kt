package request

import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLConnection

/**
 * A POST to a built URL: the params added here go in a form body, or, once a file is added, in a
 * multipart body together with the files.
 */
class FileRequest(url: String) : Request(url) {

    private val params = LinkedHashMap<String, String>()
    private val files = ArrayList<Pair<String, File>>()

    /** A null value is sent as "". */
    fun addParam(key: String, value: String?) = apply { params[key] = value ?: "" }

    /** A value of any type is sent as its text. */
    fun add(key: String, value: Any?) = addParam(key, value?.toString())

    fun withParams(params: Map<String, String?>?) = apply { params?.forEach { (k, v) -> addParam(k, v) } }

    fun addAll(params: Map<String, String?>?) = withParams(params)

    fun addFormParams(params: Map<String, String?>?) = withParams(params)

    fun addFile(key: String, file: File) = apply { files.add(key to file) }

    override fun toOkHttpRequest(): okhttp3.Request {
        val body = if (files.isEmpty()) {
            FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v) } }.build()
        } else {
            MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                params.forEach { (k, v) -> addFormDataPart(k, v) }
                files.forEach { (k, f) ->
                    val type = URLConnection.guessContentTypeFromName(f.name) ?: "application/octet-stream"
                    addFormDataPart(k, f.name, f.asRequestBody(type.toMediaType()))
                }
            }.build()
        }
        return okhttp3.Request.Builder().url(url).post(body).build()
    }
}
