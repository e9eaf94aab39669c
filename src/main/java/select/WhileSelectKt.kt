package select

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Repeats a select over the clauses registered by [builder] as long as the selected
 * clause returns `true`.
 */
@ExperimentalCoroutinesApi
public suspend inline fun whileSelect(crossinline builder: SelectBuilder<Boolean>.() -> Unit) {
    // Each pass builds a fresh SelectInstance and reruns builder, so the clauses are set up anew
    // until a selected clause returns false.
    do {
        val shouldContinue = suspendCoroutineUninterceptedOrReturn<Boolean> { uCont ->
            val scope = SelectInstance(uCont)
            try {
                builder(scope)
            } catch (e: Throwable) {
                scope.setException(e)
            }
            scope.getResult()
        }
    } while (shouldContinue)
}
