package app.web

import android.view.View
import android.webkit.WebView
import app.page.PageStateView
import com.just.agentweb.AgentWebUIControllerImplBase

/**
 * The web page's UI controller: a page that fails to load shows the page-state view's error state
 * (its retry runs the given listener), a page that loads shows the content.
 */
class CustomWebViewController(
    private val pageStateView: PageStateView?,
    private val retryListener: View.OnClickListener
) : AgentWebUIControllerImplBase() {

    override fun onMainFrameError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        pageStateView?.setRetryClickListener(retryListener)
        pageStateView?.setPageState(PageStateView.STATE_ERROR)
    }

    override fun onShowMainFrame() {
        pageStateView?.setPageState(PageStateView.STATE_CONTENT)
    }
}
