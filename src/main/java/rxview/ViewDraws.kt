package rxview

import android.os.Build
import android.view.View
import androidx.annotation.CheckResult
import androidx.annotation.RequiresApi
import io.reactivex.rxjava3.core.Observable

/**
 * Create an observable which emits an event for every draw on [View].
 *
 * @receiver the [View] to observe.
 * @return an observable emitting on each draw of the view.
 */
@CheckResult
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
fun View.draws(): Observable<Unit> {
    // Nothing is registered until subscription, and each subscriber gets its own draw listener.
    return DrawObservable(this)
}
