/*
 * Sends an analytics event through MobclickAgent with the application context from Utils.getApp();
 * a null or empty event id is dropped without any call.
 */
package analytics;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.umeng.analytics.MobclickAgent;

/**
 * 封装友盟SDK的统计方法
 */
public class UmengEvents {

    /**
     * 统计数据
     *
     * @param event 事件id
     */
    public static void onEvent(String event) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        MobclickAgent.onEvent(Utils.getApp(), event);
    }
}
