/*
 * Exposes a view's global layout passes as an Observable of Unit.
 */
package rxview

import android.view.View
import androidx.annotation.CheckResult
import io.reactivex.rxjava3.core.Observable

@CheckResult
fun View.globalLayouts(): Observable<Unit> {
    return GlobalLayoutObservable(this)
}
