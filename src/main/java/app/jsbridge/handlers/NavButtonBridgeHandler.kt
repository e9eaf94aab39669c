package app.jsbridge.handlers

import android.content.Context
import com.google.gson.Gson
import com.ixlelor.merchant.common.jsbridge.bean.JsNavBtnConfig
import com.smallbuer.jsbridge.core.BridgeHandler
import com.smallbuer.jsbridge.core.CallBackFunction

/**
 * The page asks for a title-bar button: data is {"title": .., "scheme": ..}; the callback gets it
 * and the page is answered with the same data.
 */
class NavButtonBridgeHandler(private val callback: NavButtonCallback) : BridgeHandler() {

    interface NavButtonCallback {
        fun onNavBtnCallback(btnConfigJs: JsNavBtnConfig)
    }

    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        val config = Gson().fromJson(data ?: "{}", JsNavBtnConfig::class.java) ?: JsNavBtnConfig()
        callback.onNavBtnCallback(config)
        function?.onCallBack(data)
    }

    companion object {
        /** The name the page calls the handler by. */
        const val NAME = "navButton"
    }
}
