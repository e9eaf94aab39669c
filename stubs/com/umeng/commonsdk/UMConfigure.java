// Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common). The served SDK fails bytecode
// verification under Robolectric, and its analytics service is not rebuilt here: this plain
// stand-in keeps the settings the app gives it and sends nothing. Only the members the app calls.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;
    private static String appKey;
    private static String channel;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        preInit(context, key, channelName);
    }
}
