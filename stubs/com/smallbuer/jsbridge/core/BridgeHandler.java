// Stand-in for smallbuer JsBridge's BridgeHandler (com.smallbuer:jsbridge), which no registry here
// serves: what a native handler that a web page calls by name implements.
package com.smallbuer.jsbridge.core;

import android.content.Context;

public abstract class BridgeHandler {

    public abstract void handler(Context context, String data, CallBackFunction function);
}
