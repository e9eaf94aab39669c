package app.startup

import app.startup2.AppUpdateTask
import app.startup2.BasicConfigTask
import app.startup2.ImageLoaderTask
import app.startup2.NetworkTask
import app.startup2.UmengTask
import app.startup2.WebViewTask
import l4.b_2
import l4.c_2

object TaskFactory : c_2 {

    override fun a(taskName: String): b_2 {
        // Each StartupTasks name needs a branch here. An unknown name throws
        // IllegalArgumentException with that name as the message.
        return when (taskName) {
            StartupTasks.basicConfigTask -> BasicConfigTask()
            StartupTasks.appUpdateTask -> AppUpdateTask()
            StartupTasks.imageLoaderTask -> ImageLoaderTask()
            StartupTasks.networkTask -> NetworkTask()
            StartupTasks.umengTask -> UmengTask()
            StartupTasks.webViewTask -> WebViewTask()
            else -> throw IllegalArgumentException(taskName)
        }
    }
}
