// Stand-in for UltimateBarX's BarConfig (com.gitee.zackratos:UltimateBarX), which no registry here
// serves: how the status bar is to look (dark or light icons, transparent or not).
package com.zackratos.ultimatebarx.ultimatebarx.bean;

public class BarConfig {

    private boolean light;
    private boolean transparent;

    /** Light bars get dark icons and text. */
    public BarConfig setLight(boolean light) {
        this.light = light;
        return this;
    }

    public boolean isLight() {
        return light;
    }

    public BarConfig transparent() {
        transparent = true;
        return this;
    }

    public boolean isTransparent() {
        return transparent;
    }
}
