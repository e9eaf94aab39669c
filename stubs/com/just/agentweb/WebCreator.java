// Stand-in for AgentWeb's WebCreator (io.github.justson:agentweb-core), which no registry here
// serves: gives the WebView that AgentWeb placed in its parent.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
