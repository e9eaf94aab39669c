// Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common). The served SDK fails bytecode
// verification under Robolectric, and its analytics service is not rebuilt here: events are only
// written to the log. Only the members the app calls.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public final class MobclickAgent {
    public enum PageMode { AUTO }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
        Log.i("MobclickAgent", "event " + eventId);
    }

    public static void onKillProcess(Context context) {
    }
}
