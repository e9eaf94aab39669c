package select

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs [builder] on a [SelectBuilderImpl], which registers the clauses in random order,
 * and returns the result of the selected clause.
 */
public suspend inline fun <R> select(crossinline builder: SelectBuilder<R>.() -> Unit): R =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val scope = SelectBuilderImpl(uCont)
        // The builder only queues clauses on the scope; none of them registers until getResult
        // runs.
        try {
            builder(scope)
        } catch (e: Throwable) {
            // A throwing builder does not propagate from here: the exception is stored on the
            // scope, and getResult still runs.
            scope.handleException(e)
        }
        scope.getResult()
    }
