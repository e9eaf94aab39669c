// Stand-in for the anchors startup library's LockableAnchor (com.effective.android:anchors), which
// no registry here serves: a lock that a waiter task holds on the startup pool until something
// unlocks it. Only the members the app uses, and unlock(), without which a held lock never opens.
package com.effective.android.anchors.task.lock

import java.util.concurrent.CountDownLatch

class LockableAnchor {

    private val latch = CountDownLatch(1)

    /** The id of the task this lock waits for. */
    private var targetTaskId: String? = null

    fun setTargetTaskId(id: String) {
        targetTaskId = id
    }

    fun isLocked(): Boolean = latch.count > 0

    /** Blocks the calling thread until unlock() is called. */
    fun lock() {
        latch.await()
    }

    fun unlock() {
        latch.countDown()
    }
}
