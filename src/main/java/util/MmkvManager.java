/*
 * Lazily initializes MMKV once with double-checked locking on a volatile field, logs the root
 * directory, and returns the shared default instance.
 */
package util;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

public class MmkvManager {
    private static volatile MMKV instance;
    private MmkvManager() {
    }

    public static MMKV getDefaultMMKV() {
        if (instance == null) {
            synchronized (MmkvManager.class) {
                if (instance == null) {
                    String rootDir = MMKV.initialize(Utils.getApp());
                    LogUtils.d("mmkv root: " + rootDir);
                    instance = MMKV.defaultMMKV();
                }
            }
        }

        return instance;
    }
}
