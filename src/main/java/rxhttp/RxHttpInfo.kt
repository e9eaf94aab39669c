/*
 * Holds a constant user agent string.
 */
package rxhttp

object RxHttpInfo {

    /**
     * A const val is inlined at each use.
     */
    const val userAgent = "rxhttp/2.5.3"

}
