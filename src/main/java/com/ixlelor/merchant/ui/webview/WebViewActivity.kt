/*
 * Shows a web page in an AgentWeb container backed by a BridgeWebView, using the url and params
 * extras passed by the companion start method. initData must run first because it creates mWebView
 * and reads the extras that initViews and doBusiness use. initViews assembles AgentWeb without a
 * URL, and doBusiness builds the GET URL from pageUrl and pageParams and loads it. Page script can
 * register a title bar button through NavButtonBridgeHandler; both that button and intercepted
 * links are handed to DeepLinkRouter. A RefreshSmokeEvent with refreshType 2, or a tap on the
 * error page, reloads through doBusiness.
 */
package com.ixlelor.merchant.ui.webview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.ixlelor.merchant.common.jsbridge.bean.JsNavBtnConfig
import com.ixlelor.merchant.ui.smoke.event.RefreshSmokeEvent
import com.ixlelor.module_base.base.JgBaseActivity
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient
import com.smallbuer.jsbridge.core.BridgeWebView
import com.smallbuer.jsbridge.core.BridgeWebViewClient

import org.greenrobot.eventbus.Subscribe

import app.binding2.WebLayoutBinding
import app.dialog.DeepLinkRouter
import app.jsbridge.handlers.NavButtonBridgeHandler
import app.network.RequestBuilder
import app.web.CustomWebViewController
import app.network.RequestMethod

class WebViewActivity : JgBaseActivity<WebLayoutBinding?>(), NavButtonBridgeHandler.NavButtonCallback {

    private var pageUrl: String? = null
    /**
     * Read back from the Serializable extra put by start; it is null when no params were passed.
     */
    private var pageParams: HashMap<String, String>? = null
    private lateinit var mAgentWeb: AgentWeb
    private lateinit var mWebView: BridgeWebView

    /**
     * CustomWebViewController uses this on the error page: it resets the page state and repeats
     * the full URL build and load.
     */
    private val onErrorPageRefreshListener =
        View.OnClickListener {
            pageStateView?.setPageState(1)
            doBusiness()
        }
    /**
     * Sets the page state as each load starts, and copies the document title into the title bar
     * once each page finishes.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(
            webView: WebView?,
            s: String?,
            bitmap: Bitmap?
        ) {
            super.onPageStarted(webView, s, bitmap)
            pageStateView?.setPageState(1)
        }

        override fun onPageFinished(
            webView: WebView?,
            s: String?
        ) {
            super.onPageFinished(webView, s)
            titleBarDelegate?.setTitle(webView?.title)
        }
    }

    override fun initData(bundle: Bundle) {
        // The view is created here because the AgentWeb builder in initViews takes this same
        // instance through setWebView, and onDestroy destroys it.
        mWebView = BridgeWebView(this)
        pageUrl = bundle.getString("url")
        pageParams = bundle.getSerializable("params") as HashMap<String, String>?
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // go(null) passes no URL here; the page URL is loaded later by doBusiness.
        mAgentWeb =
            AgentWeb.with(this)
                .setAgentWebParent(
                    binding!!.llWebContainer,
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                )
                .closeIndicator()
                .setAgentWebUIController(
                   CustomWebViewController(
                        pageStateView,
                        onErrorPageRefreshListener
                    )
                )
                .setWebViewClient(this.webViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebView(mWebView)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK) // 打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(null)

        // The interceptor and the nav button handler are attached to mWebView after AgentWeb is
        // built. Matching URLs go to the router, and page script can reach onNavBtnCallback
        // through the handler.
        mWebView.bridgeWebViewClient.setUrlLoadingInterceptor(UrlInterceptor())
        mWebView.addHandlerLocal(NavButtonBridgeHandler.NAME, NavButtonBridgeHandler(this))
    }

    override fun doBusiness() {
        LogUtils.i("doBusiness: $pageUrl  $pageParams")
        // The URL is rebuilt on every call, so each reload uses the current pageUrl and
        // pageParams.
        val realUrl = RequestBuilder(pageUrl)
            .setMethod(RequestMethod.GET)
            .addParams(pageParams)
            .build()
            .url
        LogUtils.i("doBusiness: $realUrl")
        // History is cleared before each load, so back navigation in the page does not return to
        // pages from an earlier load.
        mAgentWeb.webCreator.webView.clearHistory()
        mAgentWeb.urlLoader.loadUrl(realUrl)
    }

    override fun onDestroy() {
        mWebView.destroy()
        super.onDestroy()
    }

    // Hands jingou:// links to the in-app router instead of loading them in the page
    class UrlInterceptor : BridgeWebViewClient.IUrlLoadingInterceptor {
        override fun shouldIntercept(url: String?): Boolean {
            // A null URL is never intercepted and is left to the normal loading path.
            return url != null && url.startsWith("jingou://")
        }

        override fun onIntercept(url: String) {
            DeepLinkRouter.routeUri(url)
        }
    }

    /**
     * The button takes the title from this config, and its click routes this config's scheme.
     */
    override fun onNavBtnCallback(btnConfigJs: JsNavBtnConfig) {
        titleBarDelegate?.setRightButton(
            btnConfigJs.title
        ) { view -> onNavBtnClick(btnConfigJs, view) }
    }

    private fun onNavBtnClick(
        btnConfigJs: JsNavBtnConfig,
        view: View?
    ) {
        DeepLinkRouter.routeUri(btnConfigJs.scheme)
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onFreshWebView(event: RefreshSmokeEvent) {
        // This reloads through doBusiness, which clears history and rebuilds the URL; any other
        // refreshType is ignored.
        if (event.refreshType == 2) {
            doBusiness()
        }
    }

    override fun onDebounceClick(view: View) {
    }

    companion object {
        fun start(url: String?, params: HashMap<String, String>?) {
            // The current top activity serves as the launching context, so callers need no context
            // of their own, but an activity must exist when this is called.
            val activity: Activity = ActivityUtils.getTopActivity()
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("params", params)
            activity.startActivity(intent)
        }
    }
}
