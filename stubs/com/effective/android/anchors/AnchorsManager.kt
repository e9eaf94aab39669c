// Stand-in for the anchors startup library (com.effective.android:anchors: AnchorsManager and its
// Kotlin DSL), which no registry here serves. It runs the task graph the app declares: taskFactory
// makes the tasks by name, graphics declares which task runs before which (a.sons(b, c): b and c
// after a), anchors names the tasks startUp() waits for. Every task runs after all the tasks it
// depends on; async ones on the app's AnchorsExecutor pool, the others on the main thread. Called
// on the main thread, startUp() runs main-thread tasks itself until every anchor is done, and posts
// the rest to the main looper. Only the members the app calls.
package com.effective.android.anchors

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.executor.AnchorsExecutor
import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.project.Project
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

class AnchorsManager private constructor() {

    companion object {
        private val instance = AnchorsManager()

        @JvmStatic
        fun getInstance() = instance
    }

    private val executor by lazy { AnchorsExecutor().executor }
    private var debuggable = false
    internal var factory: Project.TaskFactory? = null
    internal var anchorIds: List<String> = emptyList()
    internal var heads: List<String> = emptyList()
    internal var edges: List<Pair<String, String>> = emptyList()

    /** Logs each task's start and end when true. */
    fun debuggable(debuggable: Boolean): AnchorsManager = apply { this.debuggable = debuggable }

    internal fun launch() {
        val factory = checkNotNull(factory) { "taskFactory { } is not set" }
        val run = Run(factory, heads, edges, anchorIds)
        this.factory = null
        anchorIds = emptyList()
        heads = emptyList()
        edges = emptyList()
        run.start()
    }

    private inner class Run(
        factory: Project.TaskFactory,
        heads: List<String>,
        edges: List<Pair<String, String>>,
        anchorIds: List<String>,
    ) {
        private val lock = Any()
        private val children = HashMap<String, MutableList<String>>()
        private val parentsLeft = HashMap<String, Int>()
        private val tasks = LinkedHashMap<String, Task>()
        private val anchorsLeft = HashSet<String>()
        private val mainQueue = LinkedBlockingQueue<Task>()
        private val mainHandler = Handler(Looper.getMainLooper())
        private var holdingMain = false
        @Volatile
        private var failure: Throwable? = null

        init {
            for (id in heads + anchorIds) {
                tasks.getOrPut(id) { factory.getTask(id) }
            }
            for ((parent, child) in edges) {
                tasks.getOrPut(parent) { factory.getTask(parent) }
                tasks.getOrPut(child) { factory.getTask(child) }
                children.getOrPut(parent) { ArrayList() }.add(child)
                parentsLeft[child] = (parentsLeft[child] ?: 0) + 1
            }
            anchorsLeft.addAll(anchorIds)
        }

        fun start() {
            val onMain = Looper.myLooper() == Looper.getMainLooper()
            synchronized(lock) {
                holdingMain = onMain && anchorsLeft.isNotEmpty()
                tasks.values.filter { (parentsLeft[it.id] ?: 0) == 0 }.forEach { dispatch(it) }
            }
            if (!onMain) {
                return
            }
            while (synchronized(lock) { anchorsLeft.isNotEmpty() }) {
                failure?.let { throw IllegalStateException("startup task failed", it) }
                mainQueue.poll(20, TimeUnit.MILLISECONDS)?.let { perform(it) }
            }
            synchronized(lock) {
                holdingMain = false
                while (true) {
                    val task = mainQueue.poll() ?: break
                    mainHandler.post { perform(task) }
                }
            }
        }

        // Called with the lock held.
        private fun dispatch(task: Task) {
            when {
                task.isAsyncTask -> executor.execute(Job {
                    try {
                        perform(task)
                    } catch (t: Throwable) {
                        failure = t
                        throw t
                    }
                })
                holdingMain -> mainQueue.add(task)
                else -> mainHandler.post { perform(task) }
            }
        }

        private fun perform(task: Task) {
            if (debuggable) Log.d("Anchors", "start ${task.id} on ${Thread.currentThread().name}")
            task.execute()
            if (debuggable) Log.d("Anchors", "end ${task.id}")
            synchronized(lock) {
                anchorsLeft.remove(task.id)
                for (child in children[task.id].orEmpty()) {
                    val left = parentsLeft.getValue(child) - 1
                    parentsLeft[child] = left
                    if (left == 0) {
                        dispatch(tasks.getValue(child))
                    }
                }
            }
        }
    }

    // The pool's queue orders its jobs, so each job carries its place in line.
    private class Job(private val block: () -> Unit) : Runnable, Comparable<Job> {
        private val order = sequence.incrementAndGet()

        override fun run() = block()

        override fun compareTo(other: Job) = order.compareTo(other.order)

        companion object {
            private val sequence = AtomicLong()
        }
    }
}

private val declaredEdges = ArrayList<Pair<String, String>>()

/** Declares that each of the daughters runs after this task; returns this task's id. */
fun String.sons(vararg daughters: String): String {
    synchronized(declaredEdges) {
        daughters.forEach { declaredEdges.add(this to it) }
    }
    return this
}

fun AnchorsManager.taskFactory(factory: () -> Project.TaskFactory): AnchorsManager = apply {
    this.factory = factory()
}

/** The tasks startUp() waits for. */
fun AnchorsManager.anchors(anchors: () -> Array<String>): AnchorsManager = apply {
    anchorIds = anchors().toList()
}

/** Runs the block, which declares the graph with sons(..), and takes the heads it returns. */
fun AnchorsManager.graphics(graphics: () -> Array<String>): AnchorsManager = apply {
    synchronized(declaredEdges) {
        declaredEdges.clear()
        heads = graphics().toList()
        edges = ArrayList(declaredEdges)
        declaredEdges.clear()
    }
}

fun AnchorsManager.startUp(): AnchorsManager = apply { launch() }
