package app.anchor

import l4.b_2
import app.anchor.a_2

class LockableWaiterTask(wait: b_2, lockableAnchor: a_2) :
    b_2(wait.m() + "_waiter", true) {
    private val anchor: a_2

    init {
        // 把等待的任务名交给锚点
        lockableAnchor.i(wait.m())
        anchor = lockableAnchor
    }

    val isLocked: Boolean
        get() = anchor.l()

    /**
     * Running this task only calls anchor.g(); the name argument is not used.
     */
    override fun v(name: String) {
        anchor.g()
    }
}
