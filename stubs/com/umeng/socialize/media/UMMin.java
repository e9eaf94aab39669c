// Stand-in for Umeng share's UMMin (com.umeng.socialize.media), which no registry here serves: a
// WeChat mini-program card, with the web page URL as its fallback. Only the members the app calls.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    private String path;
    private String userName;

    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
