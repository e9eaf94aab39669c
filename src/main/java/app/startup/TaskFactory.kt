/*
 * Creates the startup task object for a task name, matching on the name constants declared in
 * StartupTasks.
 */
package app.startup

import app.startup2.AppUpdateTask
import app.startup2.BasicConfigTask
import app.startup2.ImageLoaderTask
import app.startup2.NetworkTask
import app.startup2.UmengTask
import app.startup2.WebViewTask
import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.TaskCreator

object TaskFactory : TaskCreator {

    override fun createTask(taskName: String): Task {
        // Any name not listed here throws IllegalArgumentException with the name as its message.
        // Every name used in the anchors or the dependency graph must therefore have a branch
        // here.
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
