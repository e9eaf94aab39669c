package lifecycle

import androidx.lifecycle.LifecycleOwner
import com.rxjava.rxlife.ObservableLife
import com.rxjava.rxlife.RxLife
import io.reactivex.rxjava3.core.ObservableConverter

/** Binds a request to a screen: for `Observable.to(..)`, disposed when the owner is destroyed (RxLife). */
object LifecycleBinder {

    @JvmStatic
    fun <T : Any> bindTo(owner: LifecycleOwner): ObservableConverter<T, ObservableLife<T>> = RxLife.to(owner)

    /** The same binding, under the name the Java APIs call it by. */
    @JvmStatic
    fun <T : Any> bindLifecycle(owner: LifecycleOwner): ObservableConverter<T, ObservableLife<T>> = bindTo(owner)
}
