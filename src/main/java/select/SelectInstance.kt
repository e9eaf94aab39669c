package select

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * One select over the clauses registered on it: the first to be selected runs its block, and the
 * block's outcome (or an exception set before any selection) resumes [uCont].
 */
class SelectInstance<R>(private val uCont: Continuation<in R>) : SelectBuilder<R> {

    private val selected = AtomicBoolean(false)

    // UNDECIDED, then the outcome (a value or Failed) if it comes before getResult, else SUSPENDED
    // and RESUMED once the outcome has resumed uCont.
    private val state = AtomicReference<Any?>(UNDECIDED)

    private val timeouts = ArrayList<Job>()

    private val completion = Continuation<R>(uCont.context) { complete(it) }

    override fun onTimeout(timeout: Long, block: suspend () -> R) {
        if (timeout <= 0L) {
            if (trySelect()) block.startCoroutine(completion)
            return
        }
        val job = CoroutineScope(uCont.context).launch {
            delay(timeout)
            if (trySelect()) block.startCoroutine(completion)
        }
        synchronized(timeouts) {
            if (selected.get()) job.cancel() else timeouts += job
        }
    }

    override fun <Q> onDeferred(clause: Deferred<Q>, block: suspend (Q) -> R) {
        clause.registerOnDeferred(this, block)
    }

    override fun <P, Q> onParamClause(
        clause: ParamSelectClause<P, Q>,
        param: P,
        block: suspend (Q) -> R
    ) {
        clause.registerOnParamClause(this, param, block)
    }

    override fun onChannel(clause: ChannelSelectClause, block: suspend () -> R) {
        clause.registerOnChannel(this, block)
    }

    fun isSelected(): Boolean = selected.get()

    /**
     * Makes [e] the outcome; if a clause was already selected, its outcome stands and [e] is thrown.
     */
    fun setException(e: Throwable) {
        if (trySelect()) complete(Result.failure(e)) else throw e
    }

    /**
     * Returns the outcome if it is already known, else COROUTINE_SUSPENDED: the outcome then
     * resumes uCont.
     */
    fun getResult(): Any? {
        if (state.compareAndSet(UNDECIDED, SUSPENDED)) return COROUTINE_SUSPENDED
        val outcome = state.get()
        if (outcome is Failed) throw outcome.exception
        return outcome
    }

    private fun trySelect(): Boolean {
        if (!selected.compareAndSet(false, true)) return false
        synchronized(timeouts) {
            timeouts.forEach { it.cancel() }
        }
        return true
    }

    private fun complete(result: Result<R>) {
        val outcome = result.getOrElse { Failed(it) }
        if (state.compareAndSet(UNDECIDED, outcome)) return
        if (state.compareAndSet(SUSPENDED, RESUMED)) uCont.intercepted().resumeWith(result)
    }

    private class Failed(val exception: Throwable)

    private companion object {
        val UNDECIDED = Any()
        val SUSPENDED = Any()
        val RESUMED = Any()
    }
}
