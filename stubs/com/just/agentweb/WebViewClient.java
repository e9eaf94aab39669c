// Stand-in for AgentWeb's WebViewClient (io.github.justson:agentweb-core), which no registry here
// serves: the page client that apps subclass and hand to AgentWeb, an android.webkit.WebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
