package app.webview

import android.webkit.CookieManager

object WebViewHelper {

    /** Lets the web screen's pages keep their cookies; run once at start, on the main thread. */
    @JvmStatic
    fun init() {
        CookieManager.getInstance().setAcceptCookie(true)
    }
}
