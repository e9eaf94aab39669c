package http

import account.LoginManager
import app.network.ApiConfig
import java.security.MessageDigest
import java.util.TreeMap

/**
 * Signs a request for RequestBuilder. The answer holds the keys that go into the query beside the
 * params: timestamp (the local clock moved by ApiConfig's offset to the server's, in seconds),
 * token (the logged-in merchant's, which tells the server who sends the request), device_id (once
 * ApiConfig has a device) and sign, the MD5 of the method, the URL, all of those params sorted by
 * name, ApiConfig's token and app key, and the device key.
 */
object RequestSigner {

    @JvmStatic
    fun sign(method: String, url: String, params: Map<String, String?>): Map<String, String> {
        val keys = HashMap<String, String>()
        keys["timestamp"] = (System.currentTimeMillis() / 1000 + ApiConfig.getSyncOffset()).toString()
        LoginManager.getToken()?.let { keys["token"] = it }
        ApiConfig.getDeviceId()?.let { keys["device_id"] = it }

        val signed = TreeMap<String, String?>(params)
        signed.putAll(keys)
        val text = StringBuilder(method).append('&').append(url)
        for ((k, v) in signed) {
            text.append('&').append(k).append('=').append(v ?: "")
        }
        text.append('&').append(ApiConfig.getToken()).append('&').append(ApiConfig.getAppKey())
        ApiConfig.getDeviceKey()?.let { text.append('&').append(it) }
        keys["sign"] = md5(text.toString())
        return keys
    }

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
