package app.threading

import androidx.annotation.RestrictTo

/**
 * Implements [Function0] and [Function1]; both always return true.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AlwaysTrue : Function0<Boolean>, Function1<Any, Boolean> {
    override operator fun invoke(): Boolean {
        return true
    }

    /**
     * The argument is never inspected, so every value yields true.
     */
    override operator fun invoke(ignored: Any): Boolean {
        return true
    }
}
