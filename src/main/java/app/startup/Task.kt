package app.startup

/**
 * A startup task of StartupTasks' graph, named as TaskFactory knows it: it runs on the main thread
 * when runOnMainThread, else on the startup pool. Subclasses do their work in run(name).
 */
abstract class Task(name: String, runOnMainThread: Boolean = false) :
    com.effective.android.anchors.task.Task(name, !runOnMainThread)
