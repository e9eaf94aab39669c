/*
 * Turns each global layout pass of a view into a Unit event: subscribing registers a listener on
 * the view's ViewTreeObserver, and disposing the subscription removes it.
 */
package rxview

import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import app.threading.checkMainThread
import io.reactivex.rxjava3.android.MainThreadDisposable

internal class GlobalLayoutObservable(private val view: View) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        if (!checkMainThread(observer)) return
        val listener = GlobalLayoutListener(view, observer)
        // The observer receives the listener as its disposable before the listener is registered
        // for layout callbacks.
        observer.onSubscribe(listener)
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private class GlobalLayoutListener(
        private val view: View,
        private val observer: Observer<in Unit>
    ) : MainThreadDisposable(), ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }

        override fun onDispose() {
            view.viewTreeObserver.removeGlobalOnLayoutListener(this)
        }
    }
}
