// Stand-in for the anchors startup library's Task (com.effective.android:anchors), which no
// registry here serves: one named startup step, run on a pool thread when async, else on the main
// thread. Only the members the app uses.
package com.effective.android.anchors.task

abstract class Task @JvmOverloads constructor(val id: String, val isAsyncTask: Boolean = false) {

    /** The step's work; name is the task's id. */
    protected abstract fun run(name: String)

    internal fun execute() = run(id)
}
