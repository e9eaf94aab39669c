/*
 * The flag is read from MMKV once, defaulting to true when unset, and cached in memory after that.
 */
package app.network;

import util.MmkvManager;

/**
 * 读取 MMKV 的 APP_ONLINE 作为请求环境。
 * - false => 测试环境
 * - true  => 正式环境
 *
 */
public class OnlineState {

    private static Boolean cachedOnline;

    public static boolean isOnline() {
        if (cachedOnline == null) {
            synchronized (OnlineState.class) {
                if (cachedOnline == null) {
                    cachedOnline = MmkvManager.getDefaultMMKV().decodeBool("APP_ONLINE", true);
                }
            }
        }
        return cachedOnline;
    }

    /**
     * Updates storage, the cache and ApiConfig together. isOnline alone never updates ApiConfig.
     */
    public static void setOnline(boolean online) {
        MmkvManager.getDefaultMMKV().encode("APP_ONLINE", online);
        cachedOnline = online;
        ApiConfig.setOnline(online);
    }
}
