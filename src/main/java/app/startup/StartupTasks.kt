package app.startup

import android.util.Log
import com.effective.android.anchors.a_2
import com.effective.android.anchors.c_2

/**
 * Task names are plain strings, and TaskFactory maps each one to its task class.
 */
object StartupTasks {

    const val basicConfigTask = "TASK_BASIC_CONFIG"

    const val webViewTask = "TASK_WEBVIEW"

    const val networkTask = "TASK_NETWORK"
    const val imageLoaderTask = "TASK_IMAGELOADER"
    const val umengTask = "TASK_UMENG"
    const val appUpdateTask = "TASK_APP_UPDATE"

    // 运行此任务
    fun runTasks() {
        Log.i("dfdeefdfsdfds","22222222")
        c_2.g(
            c_2
                .e(
                    c_2
                        .b(
                            c_2
                                .h(
                                    a_2
                                        .c()
                                        .e(false),
                                    BasicConfigProvider
                                ),
                            ImmediateTasksProvider
                        ),
                    DeferredTasksProvider
                )
        )
    }

    /**
     * 任务工厂
     */
    object BasicConfigProvider : () -> o4.a_2.c_2 {
        override fun invoke() =
            o4.a_2.c_2(TaskFactory)
    }

    /**
     * 锚点任务
     */
    object ImmediateTasksProvider : () -> Array<String> {
        /**
         * Every name returned here must be one that TaskFactory.a accepts, or startup throws.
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
         * constants. Each let passes the combined result into one more c_2.f call with the next
         * task name.
         */
        override fun invoke() =
            arrayOf(
                c_2.f("TASK_BASIC_CONFIG",
                    c_2.f(
                        "TASK_NETWORK",
                        "TASK_IMAGELOADER",
                        "TASK_APP_UPDATE"
                    )
                ).let {
                    c_2.f(it, "TASK_UMENG")
                }.let {
                    c_2.f(it, "TASK_WEBVIEW")
                }
            )
    }
}
