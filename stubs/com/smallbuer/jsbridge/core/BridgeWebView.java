// Stand-in for smallbuer JsBridge's BridgeWebView (com.smallbuer:jsbridge), which no registry here
// serves: a WebView with JavaScript on that keeps its BridgeWebViewClient installed; a client the
// app sets is put behind it.
package com.smallbuer.jsbridge.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebView extends WebView {

    private BridgeWebViewClient bridgeWebViewClient;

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
