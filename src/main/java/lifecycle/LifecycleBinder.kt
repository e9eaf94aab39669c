package lifecycle

import androidx.lifecycle.LifecycleOwner
import com.rxjava.rxlife.ObservableLife
import com.rxjava.rxlife.RxLife
import io.reactivex.rxjava3.core.ObservableConverter

/** Binds an Observable's subscription to a lifecycle owner (RxLife): it is disposed on destroy. */
object LifecycleBinder {

    @JvmStatic
    fun <T : Any> bindTo(owner: LifecycleOwner): ObservableConverter<T, ObservableLife<T>> = RxLife.to(owner)

    @JvmStatic
    fun <T : Any> bindLifecycle(owner: LifecycleOwner): ObservableConverter<T, ObservableLife<T>> = RxLife.to(owner)
}
