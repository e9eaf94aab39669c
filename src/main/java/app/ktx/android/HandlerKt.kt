/*
 * Posts a lambda to a Handler at an uptime instant or after a delay, and returns the wrapping
 * Runnable so that one posting can later be removed.
 */
package app.ktx.android

import android.os.Handler
import androidx.core.os.HandlerCompat

fun Handler.postActionAtTime(uptimeMillis: Long, token: Any? = null, action: () -> Unit): Runnable {
    return ActionRunnable(action).also {
        postAtTime(it, token, uptimeMillis)
    }
}

fun Handler.postActionDelayed(
    delayMillis: Long,
    token: Any? = null,
    action: () -> Unit
): Runnable {
    return DelayedActionRunnable(action).also {
        // A non-null token goes through HandlerCompat because Handler has no postDelayed overload
        // taking a token on older API levels.
        if (token == null) postDelayed(it, delayMillis)
        else HandlerCompat.postDelayed(this, it, token, delayMillis)
    }
}

private class ActionRunnable(
    private val action: () -> Unit
) : Runnable {
    override fun run() {
        action.invoke()
    }
}

private class DelayedActionRunnable(
    private val action: () -> Unit
) : Runnable {
    override fun run() {
        action.invoke()
    }
}
