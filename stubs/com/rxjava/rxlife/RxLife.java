// Stand-in for RxLife (com.github.liujingxing.rxlife:rxlife-rxjava3, package com.rxjava.rxlife),
// which no registry here serves: binds a subscription to a LifecycleOwner, so that it is disposed
// when the owner is destroyed. Only the members the app calls.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxLife {

    private RxLife() {
    }

    /** Converter for {@code Observable.to(..)}: the result subscribes bound to the owner. */
    public static <T> ObservableConverter<T, ObservableLife<T>> to(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
