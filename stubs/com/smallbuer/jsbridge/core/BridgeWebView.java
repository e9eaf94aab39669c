// Stand-in for smallbuer JsBridge's BridgeWebView (com.smallbuer:jsbridge), which no registry here
// serves: a WebView with JavaScript on that keeps its BridgeWebViewClient installed; a client the
// app sets is put behind it. A page calls a native handler by name through the JavaScript object
// WebViewJavascriptBridge: callHandler(name, data) runs the handler added under that name on the
// main thread; its answer goes back to the page's window.onBridgeCallback(name, data), if defined.
package com.smallbuer.jsbridge.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class BridgeWebView extends WebView {

    private BridgeWebViewClient bridgeWebViewClient;
    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        bridgeWebViewClient = new BridgeWebViewClient();
        super.setWebViewClient(bridgeWebViewClient);
        addJavascriptInterface(new JsBridge(), "WebViewJavascriptBridge");
    }

    public void addHandlerLocal(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    /** The object the page sees; its calls arrive on a background thread. */
    final class JsBridge {
        @JavascriptInterface
        public void callHandler(String handlerName, String data) {
            new Handler(Looper.getMainLooper()).post(() -> {
                BridgeHandler handler = handlers.get(handlerName);
                if (handler != null) {
                    handler.handler(getContext(), data, answer -> evaluateJavascript("window.onBridgeCallback && window.onBridgeCallback("
                            + JSONObject.quote(handlerName) + "," + JSONObject.quote(answer == null ? "" : answer) + ")", null));
                }
            });
        }
    }

    public BridgeWebViewClient getBridgeWebViewClient() {
        return bridgeWebViewClient;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        if (bridgeWebViewClient == null) {
            super.setWebViewClient(client); // called by WebView itself while it is being built
        } else {
            bridgeWebViewClient.setWebViewClient(client);
        }
    }
}
