// Stand-in for smallbuer JsBridge's BridgeWebViewClient (com.smallbuer:jsbridge), which no registry
// here serves: the client a BridgeWebView keeps installed. URLs its interceptor claims go to the
// interceptor and are not loaded; every other event goes on to the client the app set.
package com.smallbuer.jsbridge.core;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    public interface IUrlLoadingInterceptor {
        boolean shouldIntercept(String url);

        void onIntercept(String url);
    }

    private WebViewClient client;
    private IUrlLoadingInterceptor urlLoadingInterceptor;

    void setWebViewClient(WebViewClient client) {
        this.client = client;
    }

    public void setUrlLoadingInterceptor(IUrlLoadingInterceptor urlLoadingInterceptor) {
        this.urlLoadingInterceptor = urlLoadingInterceptor;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (urlLoadingInterceptor != null && urlLoadingInterceptor.shouldIntercept(url)) {
            urlLoadingInterceptor.onIntercept(url);
            return true;
        }
        return client != null && client.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (client != null) {
            client.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (client != null) {
            client.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (client != null) {
            client.onReceivedError(view, request, error);
        }
    }
}
