// Stand-in for Bugly's CrashReport (com.tencent.bugly:crashreport). The served SDK sends crash
// reports to its own fixed hosts, a service not rebuilt here: this plain stand-in only keeps the
// settings it is given. Only the member the app calls.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private static String appId;
    private static boolean debug;

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String id, boolean isDebug) {
        appId = id;
        debug = isDebug;
    }
}
