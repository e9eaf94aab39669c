/*
 * Initializes Bugly crash reporting and the QMUI swipe-back manager, then primes LocationCache
 * from stored prefs with a fixed channel and region. It then marks the app online, configures the
 * API client and finally the login manager. The order inside run matters: the channel must be set
 * before initApiClient reads it. The header builder passed to ApiConfig reads LocationCache when
 * it is invoked rather than copying values now, so later cache changes show up in the headers it
 * returns.
 */
package app.startup2

import app.dialog.CityResolver
import app.dialog.LocationCache
import account.LoginManager
import app.network.ApiConfig
import app.network.OnlineState
import app.startup.Task
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import com.tencent.bugly.crashreport.CrashReport
import util.MmkvManager

/**
 * 基础配置初始化任务
 * 负责 Bugly、QMUI 初始化以及 API 客户端配置
 */
class BasicConfigTask : Task("TASK_BASIC_CONFIG") {

    override fun run(name: String) {
        // 初始化崩溃上报（Bugly）
        CrashReport.initCrashReport(Utils.getApp(), "YOUR_BUGLY_APP_ID", false)

        // 初始化 QMUI
        com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager.init(Utils.getApp())

        // 初始化位置缓存
        LocationCache.loadPrefs()
        LocationCache.setReady(false)
        // Channel becomes the api version passed to ApiConfig.configure, and region is sent as
        // build_release.
        LocationCache.setChannel("1.0.2")
        LocationCache.setRegion("1.0.37_0")

        // 设置默认在线状态
        OnlineState.setOnline(true)

        // 初始化 API 客户端
        initApiClient()

        // 初始化登录管理器
        LoginManager.init()
    }

    /**
     * 初始化 API 客户端
     */
    fun initApiClient() {
        val cityName = CityResolver.getCityName()
        // The resolved city name is stored as the country, and the header builder below sends it
        // as app_channel.
        LocationCache.setCountry(cityName)

        ApiConfig.configure(
            LocationCache.getChannel(),
            "YOUR_SITE_KEY",
            "YOUR_SITE_KEY",
            "YOUR_ENCRYPT_SECRET_KEY",
            "YOUR_ENCRYPT_SECRET_KEY"
        ) {
            // Builds a new map on each call. The platform, version, channel, bundle and release
            // fields are always present. Device model, Android ID, network type, city codes and
            // location are added only while the stored SHOW_PRIVACY_AGREE_POPUP flag is true, and
            // a missing flag reads as false.
            HashMap<String, String>().apply {
                put("platform", "android")
                put("system_version", DeviceUtils.getSDKVersionName())
                put("client_version", AppUtils.getAppVersionName())
                put("api_version", ApiConfig.getApiVersion())
                put("app_channel", LocationCache.getCountry())
                put("bundle_id", AppUtils.getAppPackageName())
                put("build_release", LocationCache.getRegion())

                val spMgr = MmkvManager.getDefaultMMKV()
                val isAgreePrivacy = spMgr.getBoolean("SHOW_PRIVACY_AGREE_POPUP", false)
                if (isAgreePrivacy) {
                    put("device_model", DeviceUtils.getModel())
                    put("device_id", DeviceUtils.getAndroidID())
                    put("network_type", NetworkUtils.getNetworkType().name)
                    put("city_code", LocationCache.getCityCode())
                    put("selected_city", LocationCache.getSelCityCode())
                    put("location", LocationCache.getLocation())
                }
            }
        }
    }
}
