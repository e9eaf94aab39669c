package app.fetch

import app.network.RequestFactory
import request.FileRequest
import request.Request

/**
 * Requests to URLs that RequestBuilder has built, under the names the callers use: get and fetch
 * make a GET; postForm, from and create a POST whose form fields and files are added on the
 * returned request.
 */
object HttpClient {

    @JvmStatic
    fun get(url: String): Request = RequestFactory.newRequest(url)

    @JvmStatic
    fun fetch(url: String): Request = get(url)

    @JvmStatic
    fun postForm(url: String): FileRequest = RequestFactory.newFileRequest(url)

    @JvmStatic
    fun from(url: String): FileRequest = postForm(url)

    @JvmStatic
    fun create(url: String): FileRequest = postForm(url)
}
