package com.aldavex.android.mobile.featureflag

import io.reactivex.disposables.Disposable

/**
 *  Handles a lifecycle of disposeable and holds it for the desired lifecycle
 *
 *  Ex: myRxStream.addTo(autoDisposer)
 */
fun Disposable.addTo(autoDisposable: LifecycleObserverDisposable) {
    // Does nothing beyond add, so the same binding rule applies.
    autoDisposable.add(this)
}
