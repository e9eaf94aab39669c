package app.startup2

import app.startup.Task
import com.blankj.utilcode.util.a_2
import com.blankj.utilcode.util.o_2
import com.blankj.utilcode.util.p_2
import com.ixlelor.merchant.common.upgrade.AppUpdateHttpService
import com.ixlelor.merchant.common.upgrade.AppUpdateParser
import com.xuexiang.xupdate.entity.UpdateError

/**
 * 应用更新任务
 * 负责初始化应用更新功能并检查更新
 */
class AppUpdateTask : Task("TASK_APP_UPDATE", runOnMainThread = true) {

    override fun run(name: String) {
        // Configures the update library before the delayed check so it is ready when
        // startUpdateCheck runs. Update errors go to printUpdateError.
        com.xuexiang.xupdate.b_2.b()
            .a(false)
            .h(false)
            .g(true)
            .f(false)
            .w { printUpdateError(it) }
            .x(false)
            .s(AppUpdateHttpService())
            .t(AppUpdateParser())
            .e(p_2.a())

        // 延迟2秒检查更新
        o_2.t0({ startUpdateCheck() }, 2000)
    }

    /**
     * 启动更新检查
     */
    private fun startUpdateCheck() {
        // Called two seconds after run() configures the update library.
        com.xuexiang.xupdate.b_2
            .j(a_2.P())
            .z("common/common/update")
            .s()
    }

    /**
     * 打印更新错误
     */
    private fun printUpdateError(updateError: UpdateError) {
        // Update errors are only printed here and are never shown.
        updateError.printStackTrace()
    }
}
