// Stand-in for AgentWeb's PreAgentWeb (io.github.justson:agentweb-core), which no registry here
// serves: the built AgentWeb before its first page; ready() sets the WebView up, go() loads a page.
package com.just.agentweb;

import android.text.TextUtils;
import android.webkit.WebSettings;

public class PreAgentWeb {

    private final AgentWeb agentWeb;
    private boolean ready;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        if (!ready) {
            WebSettings settings = agentWeb.getWebCreator().getWebView().getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            ready = true;
        }
        return this;
    }

    /** Loads the URL when there is one; with none, the WebView waits for a later loadUrl. */
    public AgentWeb go(String url) {
        ready();
        if (!TextUtils.isEmpty(url)) {
            agentWeb.getUrlLoader().loadUrl(url);
        }
        return agentWeb;
    }
}
