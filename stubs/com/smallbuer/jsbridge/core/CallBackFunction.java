// Stand-in for smallbuer JsBridge's CallBackFunction (com.smallbuer:jsbridge): how a handler
// answers the page that called it.
package com.smallbuer.jsbridge.core;

public interface CallBackFunction {

    void onCallBack(String data);
}
