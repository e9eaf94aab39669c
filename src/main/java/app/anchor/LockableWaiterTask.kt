package app.anchor

import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.lock.LockableAnchor

class LockableWaiterTask(wait: Task, lockableAnchor: LockableAnchor) :
    Task(wait.id + "_waiter", true) {
    private val anchor: LockableAnchor

    init {
        // 把等待的任务名交给锚点
        lockableAnchor.setTargetTaskId(wait.id)
        anchor = lockableAnchor
    }

    val isLocked: Boolean
        get() = anchor.isLocked()

    /**
     * Running this task only calls anchor.lock(); the name argument is not used.
     */
    override fun run(name: String) {
        anchor.lock()
    }
}
