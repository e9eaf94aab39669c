/*
 * Base for RxJava sources where subclasses provide a per-observer setup step and a value;
 * subscribing runs both, while the side-effect view runs only the setup.
 */
package app.observable

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * 订阅时先调用 [prepareSubscription]，再把 [computeValue] 的结果发给观察者。
 *
 * [toSideEffectObservable] 返回的 Observable 只调用 [prepareSubscription]，不发送值。
 */
abstract class ValueObservable<T : Any> : Observable<T>() {

    abstract fun prepareSubscription(observer: Observer<in T>)
    abstract fun computeValue(): T

    fun toSideEffectObservable(): Observable<T> {
        return SideEffectObservable()
    }

    inner class SideEffectObservable : Observable<T>() {
        public override fun subscribeActual(observer: Observer<in T>) {
            prepareSubscription(observer)
        }
    }

    public override fun subscribeActual(observer: Observer<in T>) {
        prepareSubscription(observer)
        // computeValue is evaluated anew on each subscription, after the setup step has seen that
        // observer.
        observer.onNext(computeValue())
    }
}
