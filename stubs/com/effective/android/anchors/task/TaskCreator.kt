// Stand-in for the anchors startup library's TaskCreator (com.effective.android:anchors), which no
// registry here serves: makes the task of a given name.
package com.effective.android.anchors.task

interface TaskCreator {
    fun createTask(taskName: String): Task
}
