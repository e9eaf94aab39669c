// Stand-in for Umeng share's PlatformConfig (com.umeng.socialize), which no registry here serves:
// keeps the WeChat settings the app registers. Sharing and WeChat sign-in are services not rebuilt
// here (see ShareAction, UMShareAPI). Only the members the app calls.
package com.umeng.socialize;

public final class PlatformConfig {

    static String weixinAppId;
    static String weixinAppSecret;
    static String wxFileProvider;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}
