/*
 * Issues increasing Long numbers atomically across threads. The field starts at 1, so the first
 * nextNumber call returns 2.
 */
package select

import java.util.concurrent.atomic.AtomicLongFieldUpdater

internal class NumberCounter {

    @Volatile
    private var number = 1L

    companion object {
        private val NUMBER_UPDATER =
            AtomicLongFieldUpdater.newUpdater(NumberCounter::class.java, "number")
    }

    fun nextNumber(): Long = NUMBER_UPDATER.incrementAndGet(this)
}
