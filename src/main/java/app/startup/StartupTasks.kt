package app.startup

import android.util.Log
import com.effective.android.anchors.AnchorsManager
import com.effective.android.anchors.anchors
import com.effective.android.anchors.graphics
import com.effective.android.anchors.sons
import com.effective.android.anchors.startUp
import com.effective.android.anchors.taskFactory
import com.effective.android.anchors.task.project.Project

/**
 * Task names are plain strings, and TaskFactory maps each one to its task class.
 */
object StartupTasks {

    /** Callers reach the object as `StartupTasks.instance` as well. */
    val instance get() = this

    const val basicConfigTask = "TASK_BASIC_CONFIG"

    const val webViewTask = "TASK_WEBVIEW"

    const val networkTask = "TASK_NETWORK"
    const val imageLoaderTask = "TASK_IMAGELOADER"
    const val umengTask = "TASK_UMENG"
    const val appUpdateTask = "TASK_APP_UPDATE"

    // 运行此任务
    fun runTasks() {
        Log.i("dfdeefdfsdfds","22222222")
        AnchorsManager.getInstance()
            .debuggable(false)
            .taskFactory(BasicConfigProvider)
            .anchors(ImmediateTasksProvider)
            .graphics(DeferredTasksProvider)
            .startUp()
    }

    /**
     * 任务工厂
     */
    object BasicConfigProvider : () -> Project.TaskFactory {
        override fun invoke() =
            Project.TaskFactory(TaskFactory)
    }

    /**
     * 锚点任务
     */
    object ImmediateTasksProvider : () -> Array<String> {
        /**
         * Every name returned here must be one that TaskFactory.createTask accepts, or startup throws.
         */
        override fun invoke() =
            arrayOf(
                basicConfigTask,
                networkTask
            )
    }


    /**
     * 任务依赖关系
     */
    object DeferredTasksProvider : () -> Array<String> {
        /**
         * The literals below must equal the constants above, because TaskFactory matches on those
         * constants. Each let passes the combined result into one more sons call with the next
         * task name.
         */
        override fun invoke() =
            arrayOf(
                "TASK_BASIC_CONFIG".sons(
                    "TASK_NETWORK".sons(
                        "TASK_IMAGELOADER",
                        "TASK_APP_UPDATE"
                    )
                ).let {
                    it.sons("TASK_UMENG")
                }.let {
                    it.sons("TASK_WEBVIEW")
                }
            )
    }
}
