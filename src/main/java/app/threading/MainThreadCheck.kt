/*
 * Lets a subscription proceed only on the main thread. On any other thread, or one with no Looper,
 * the observer gets a disposed Disposable and an IllegalStateException naming the thread, and the
 * caller gets false.
 */
package app.threading

import android.os.Looper
import androidx.annotation.RestrictTo
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observer

/**
 * 校验是否在主线程上，
 * 若不在主线程 则向 observer 发送错误并返回 false
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun checkMainThread(observer: Observer<*>): Boolean {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        // The RxJava Observer contract requires onSubscribe before onError, so a disposed
        // Disposable is supplied first.
        observer.onSubscribe(Disposable.disposed())
        observer.onError(
            IllegalStateException(
                "Expected to be called on the main thread but was "
                        + Thread.currentThread().name
            )
        )
        return false
    }
    return true
}
