/*
 * Delegates WebView setup to WebViewHelper.init on the main thread.
 */
package app.startup2

import app.startup.Task
import app.webview.WebViewHelper

/**
 * WebView 初始化任务
 */
class WebViewTask : Task("TASK_WEBVIEW", runOnMainThread = true) {

    override fun run(name: String) {
        WebViewHelper.init()
    }
}
