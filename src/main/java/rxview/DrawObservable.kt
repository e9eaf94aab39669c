/*
 * Turns each draw pass of a view into a Unit event: subscribing registers a listener on the view's
 * ViewTreeObserver, and disposing that listener removes it.
 */
package rxview

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.RequiresApi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import app.threading.checkMainThread
import io.reactivex.rxjava3.android.MainThreadDisposable

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
internal class DrawObservable(private val view: View) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        // Subscription ends here, with no listener added, when checkMainThread returns false.
        if (!checkMainThread(observer)) return
        val listener = DrawListener(view, observer)
        observer.onSubscribe(listener)
        view.viewTreeObserver.addOnDrawListener(listener)
    }

    private class DrawListener(
        private val view: View,
        private val observer: Observer<in Unit>
    ) : MainThreadDisposable(), ViewTreeObserver.OnDrawListener {
        override fun onDraw() {
            // Draw callbacks that arrive after disposal are dropped.
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }

        override fun onDispose() {
            // Unregisters the listener when disposed, so the view stops calling it.
            view.viewTreeObserver.removeOnDrawListener(this)
        }
    }
}
