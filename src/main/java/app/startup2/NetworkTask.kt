/*
 * Turns off debug mode in the fetch layer's configuration, on the main thread.
 */
package app.startup2

import app.fetch.FetchConfig
import app.startup.Task

/**
 * 网络框架初始化任务
 */
class NetworkTask : Task("TASK_NETWORK", runOnMainThread = true) {

    override fun run(name: String) {
        FetchConfig.setDebugEnabled(false)
    }
}
