/*
 * Initializes the XUpdate client once on the main thread with a custom HTTP service and parser,
 * automatic mode off and a failure listener that only prints the error. It then schedules one
 * update check two seconds later. The check must come after init because it builds on the client
 * configured here.
 */
package app.startup2

import app.startup.Task
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.ixlelor.merchant.common.upgrade.AppUpdateHttpService
import com.ixlelor.merchant.common.upgrade.AppUpdateParser
import com.xuexiang.xupdate.entity.UpdateError

/**
 * 应用更新任务
 * 负责初始化应用更新功能并检查更新
 */
class AppUpdateTask : Task("TASK_APP_UPDATE", runOnMainThread = true) {

    override fun run(name: String) {
        com.xuexiang.xupdate.XUpdate.get()
            .debug(false)
            .isWifiOnly(false)
            .isGet(true)
            .isAutoMode(false)
            .setOnUpdateFailureListener { printUpdateError(it) }
            .supportSilentInstall(false)
            .setIUpdateHttpService(AppUpdateHttpService())
            .setIUpdateParser(AppUpdateParser())
            .init(Utils.getApp())

        // 延迟2秒检查更新
        ThreadUtils.runOnUiThreadDelayed({ startUpdateCheck() }, 2000)
    }

    /**
     * 启动更新检查
     */
    private fun startUpdateCheck() {
        // Uses whichever activity is on top when the delayed call fires, not when the task ran.
        com.xuexiang.xupdate.XUpdate
            .newBuild(ActivityUtils.getTopActivity())
            .updateUrl("common/common/update")
            .update()
    }

    /**
     * 打印更新错误
     */
    private fun printUpdateError(updateError: UpdateError) {
        updateError.printStackTrace()
    }
}
