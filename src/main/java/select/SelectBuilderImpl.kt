/*
 * Collects select clauses as closures and registers them with a single SelectInstance only when
 * the result is requested. Each on* method appends one closure. getResult shuffles the closures
 * and runs them unless the instance is already selected. It stores any thrown exception in the
 * instance and returns the instance's result.
 */
package select

import kotlin.coroutines.Continuation

@PublishedApi
internal class SelectBuilderImpl<R>(
    uCont: Continuation<in R>,
) : SelectBuilder<R> {

    /**
     * Nothing is registered while the builder runs. The order in which the clauses were added is
     * discarded by the shuffle.
     */
    val clauses = ArrayList<RegFunc>()

    val instance = SelectInstance(uCont)

    override fun onTimeout(timeout: Long, block: suspend () -> R) {
        clauses += {
            instance.onTimeout(timeout, block)
        }
    }

    override fun <Q> onDeferred(
        clause: Deferred<Q>,
        block: suspend (Q) -> R
    ) {
        clauses += {
            clause.registerOnDeferred(instance, block)
        }
    }

    override fun <P, Q> onParamClause(
        clause: ParamSelectClause<P, Q>,
        param: P,
        block: suspend (Q) -> R
    ) {
        clauses += {
            clause.registerOnParamClause(instance, param, block)
        }
    }

    override fun onChannel(clause: ChannelSelectClause, block: suspend () -> R) {
        clauses += {
            clause.registerOnChannel(instance, block)
        }
    }

    @PublishedApi
    internal fun handleException(e: Throwable) {
        instance.setException(e)
    }

    @PublishedApi
    internal fun getResult(): Any? {
        if (!instance.isSelected()) {
            try {
                // register the clauses in random order
                clauses.shuffle()
                clauses.forEach {
                    it()
                }
            } catch (e: Throwable) {
                // A throw from one registration stops the closures after it. The error is stored
                // in the instance instead of propagating, so the instance's result is still
                // returned.
                instance.setException(e)
            }
        }
        return instance.getResult()
    }
}

/**
 * Each closure registers exactly one clause when it is invoked.
 */
private typealias RegFunc = () -> Unit
