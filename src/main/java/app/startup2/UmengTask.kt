/*
 * Sets up Umeng analytics and WeChat sharing on the main thread, using the country held in
 * LocationCache as the channel. Logging is switched off first, then preInit and init run in that
 * order with the same key and channel.
 */
package app.startup2

import app.dialog.LocationCache
import app.startup.Task
import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

/**
 * Umeng 初始化任务
 * 负责友盟统计和微信分享初始化
 */
class UmengTask : Task("TASK_UMENG", runOnMainThread = true) {

    override fun run(name: String) {
        val appkey = "YOUR_UMENG_APPKEY"
        // Reads whatever country the cache holds at the moment this task runs.
        val channel = LocationCache.getCountry()

        // 关闭日志
        UMConfigure.setLogEnabled(false)

        // 预初始化
        UMConfigure.preInit(Utils.getApp(), appkey, channel)

        // 正式初始化
        UMConfigure.init(
            Utils.getApp(), appkey, channel,
            UMConfigure.DEVICE_TYPE_PHONE, ""
        )

        // 设置页面收集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        // 配置微信分享
        PlatformConfig.setWeixin(
            "YOUR_WX_APP_ID",
            "YOUR_WX_APP_SECRET"
        )
        PlatformConfig.setWXFileProvider("com.ixlelor.merchant.shareProvider")
    }
}
