/*
 * Initializes the Fresco image pipeline on the main thread with the application context.
 */
package app.startup2

import app.startup.Task
import com.blankj.utilcode.util.Utils
import com.facebook.drawee.backends.pipeline.Fresco

/**
 * 图片加载库初始化任务
 * 负责 Fresco 图片加载库初始化
 */
class ImageLoaderTask : Task("TASK_IMAGELOADER", runOnMainThread = true) {

    override fun run(name: String) {
        Fresco.initialize(Utils.getApp())
    }
}
