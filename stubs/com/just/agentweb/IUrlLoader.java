// Stand-in for AgentWeb's IUrlLoader (io.github.justson:agentweb-core), which no registry here
// serves: loads a URL into AgentWeb's WebView.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);
}
