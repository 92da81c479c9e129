/*
 * Delivers each set value at most once across all observers: setValue raises a shared pending
 * flag, and every observer added through observe is wrapped so it runs only if it can atomically
 * clear that flag.
 */
package com.aldavex.android.core

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MutableLiveData for one-shot events: each value that is set reaches the observers once, and an
 * observer that subscribes again (e.g. after a rotation) does not receive it a second time.
 * Only one observer is meant to consume the events.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
