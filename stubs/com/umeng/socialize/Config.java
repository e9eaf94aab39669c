// Stand-in for Umeng share's Config (com.umeng.socialize), which no registry here serves: keeps
// the mini-program preview switch. Only the members the app calls.
package com.umeng.socialize;

public final class Config {

    static boolean miniPreview;

    private Config() {
    }

    /** Mini-program cards shared after this open the preview version. */
    public static void setMiniPreView() {
        miniPreview = true;
    }
}
