/*
 * Exposes a view's touch events as an Observable, with AlwaysTrue as the default handled
 * predicate.
 */
package rxview

import android.view.MotionEvent
import android.view.View
import androidx.annotation.CheckResult
import io.reactivex.rxjava3.core.Observable
import app.threading.AlwaysTrue

@CheckResult
@JvmOverloads
fun View.touches(handled: (MotionEvent) -> Boolean = AlwaysTrue): Observable<MotionEvent> {
    return TouchObservable(this, handled)
}
