/*
 * Supplies the ExecutorService for Anchors tasks: a caller-given executor is used as is, otherwise
 * a CPU-sized ThreadPoolExecutor with a priority queue and numbered threads is built.
 */
package app.executor

import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlin.math.min

internal class AnchorsExecutor(executor: ExecutorService? = null) {
    private val cpuCount = Runtime.getRuntime().availableProcessors()
    /**
     * Clamped to 4..8: with 8 CPUs, min(7, 8) = 7 gives core 7 and the max below is max(7, 17) =
     * 17; with 2 CPUs core is 4.
     */
    private val CORE_POOL_SIZE = max(4, min(cpuCount - 1, 8))
    private val MAX_POOL_SIZE = max(CORE_POOL_SIZE, cpuCount * 2 + 1)
    private val KEEP_ALIVE_TIME = 30L
    private val threadFactory: ThreadFactory = AnchorsThreadFactory()
    /**
     * 128 is only the initial capacity; with no comparator, queued Runnables must be Comparable
     * and are taken in their natural order.
     */
    private val workQueue: BlockingQueue<Runnable> = PriorityBlockingQueue(128)

    /**
     * 执行任务的Executor，未传入时创建默认的线程池
     */
    val executor: ExecutorService

    init {
        this.executor = executor
            ?: ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAX_POOL_SIZE,
                KEEP_ALIVE_TIME, TimeUnit.SECONDS,
                workQueue,
                threadFactory
            ).apply {
                // Core threads also end after 30 idle seconds, so an unused pool holds no threads.
                allowCoreThreadTimeOut(true)
            }
    }

    // 自定义 Thread 工厂 类
    class AnchorsThreadFactory :
        ThreadFactory {
        private val threadCounter = AtomicInteger(1)
        override fun newThread(r: Runnable): Thread {
            return Thread(r, "Anchors Thread #" + threadCounter.getAndIncrement())
        }
    }

}
