package util

/** Tidies a link before it is parsed: no link reads as "", and surrounding blanks are dropped. */
object UrlUtils {

    @JvmStatic
    fun normalize(url: String?): String = url?.trim() ?: ""
}
