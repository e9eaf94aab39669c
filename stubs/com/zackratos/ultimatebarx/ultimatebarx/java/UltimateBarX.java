// Stand-in for UltimateBarX's Java entry (com.gitee.zackratos:UltimateBarX), which no registry here
// serves: the system status bar height.
package com.zackratos.ultimatebarx.ultimatebarx.java;

import android.content.res.Resources;

public final class UltimateBarX {

    private UltimateBarX() {
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id != 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
