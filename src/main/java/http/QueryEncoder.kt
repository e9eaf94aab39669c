package http

import java.net.URLEncoder

object QueryEncoder {

    /** The params as a URL query ("k1=v1&k2=v2", without "?"), each name and value encoded in charset; a null value is sent as "". */
    @JvmStatic
    fun encode(params: Map<String, String?>, charset: String): String =
        params.entries.joinToString("&") { (k, v) -> URLEncoder.encode(k, charset) + "=" + URLEncoder.encode(v ?: "", charset) }
}
