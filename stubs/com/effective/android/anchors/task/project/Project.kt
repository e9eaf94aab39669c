// Stand-in for the anchors startup library's Project (com.effective.android:anchors), which no
// registry here serves. Only its TaskFactory, which the app hands to AnchorsManager.taskFactory.
package com.effective.android.anchors.task.project

import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.TaskCreator

class Project private constructor() {

    /** Makes each named task once, through the creator, and hands the same one out after that. */
    class TaskFactory(private val creator: TaskCreator) {
        private val tasks = HashMap<String, Task>()

        @Synchronized
        internal fun getTask(id: String): Task = tasks.getOrPut(id) { creator.createTask(id) }
    }
}
