package select

/**
 * Receives the clauses of a [select] or [whileSelect]; the first clause to be selected runs its
 * block, and the block's result is the result of the select.
 */
interface SelectBuilder<R> {
    fun onTimeout(timeout: Long, block: suspend () -> R)
    fun <Q> onDeferred(clause: Deferred<Q>, block: suspend (Q) -> R)
    fun <P, Q> onParamClause(clause: ParamSelectClause<P, Q>, param: P, block: suspend (Q) -> R)
    fun onChannel(clause: ChannelSelectClause, block: suspend () -> R)
}

/** A clause that yields a value of type [Q] to its block. */
interface Deferred<Q> {
    fun <R> registerOnDeferred(select: SelectInstance<R>, block: suspend (Q) -> R)
}

/** A clause that takes a parameter of type [P] and yields a value of type [Q] to its block. */
interface ParamSelectClause<P, Q> {
    fun <R> registerOnParamClause(select: SelectInstance<R>, param: P, block: suspend (Q) -> R)
}

/** A clause that yields no value to its block. */
interface ChannelSelectClause {
    fun <R> registerOnChannel(select: SelectInstance<R>, block: suspend () -> R)
}
