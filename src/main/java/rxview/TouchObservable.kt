/*
 * Turns a view's touch events into an Observable. Subscribing sets a listener on the view that is
 * also the subscription's disposable, and disposing it removes the listener again.
 */
package rxview

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import app.threading.checkMainThread
import io.reactivex.rxjava3.android.MainThreadDisposable

/**
 * Emits each touch event of [view] for which [handled] answers true; the listener then consumes it.
 */
internal class TouchObservable(
    private val view: View,
    private val handled: (MotionEvent) -> Boolean
) : Observable<MotionEvent>() {

    override fun subscribeActual(observer: Observer<in MotionEvent>) {
        // When checkMainThread answers false, no listener is set.
        if (!checkMainThread(observer)) return
        val listener = TouchListener(view, handled, observer)
        // onSubscribe comes before the listener is set, so the observer can dispose before any
        // event arrives.
        observer.onSubscribe(listener)
        view.setOnTouchListener(listener)
    }

    private class TouchListener(
        private val view: View,
        private val handled: (MotionEvent) -> Boolean,
        private val observer: Observer<in MotionEvent>
    ) : MainThreadDisposable(), View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // An event after disposal, or one that handled rejects, returns false, so the view
            // goes on to handle that touch itself.
            if (!isDisposed && handled(event)) {
                observer.onNext(event)
                return true
            }
            return false
        }

        override fun onDispose() {
            view.setOnTouchListener(null)
        }
    }
}
