// Stand-in for AgentWeb's AgentWebUIControllerImplBase (io.github.justson:agentweb-core), which no
// registry here serves: told when the main page fails to load and when it shows again. Subclasses
// put up and take down their error page here.
package com.just.agentweb;

import android.webkit.WebView;

public class AgentWebUIControllerImplBase {

    public void onMainFrameError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public void onShowMainFrame() {
    }
}
