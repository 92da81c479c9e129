/*
 * Kotlin extensions for RxJava: a += operator that adds to a CompositeDisposable, and scheduler
 * shortcuts that subscribe on the provider's io scheduler and deliver results either on its ui
 * scheduler or back on io.
 */
package com.aldavex.android.core.common.rxjava

import com.aldavex.android.core.common.threadprovider.ThreadProvider

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

inline operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

fun <T> Single<T>.applyIOtoUISchedulers(threadProvider: ThreadProvider) =
        subscribeOn(threadProvider.io).observeOn(threadProvider.ui)

/**
 * Both the work and the delivery stay on io, so callers must not touch views from the result.
 */
fun <T> Single<T>.processInBackground(threadProvider: ThreadProvider) =
        subscribeOn(threadProvider.io).observeOn(threadProvider.io)

fun Completable.applyIOtoUISchedulers(threadProvider: ThreadProvider) =
        subscribeOn(threadProvider.io).observeOn(threadProvider.ui)

fun <T> Observable<T>.applyIOtoUISchedulers(threadProvider: ThreadProvider) =
        subscribeOn(threadProvider.io).observeOn(threadProvider.ui)

fun <T> Observable<T>.applyIOtoIOSchedulers(threadProvider: ThreadProvider) =
        subscribeOn(threadProvider.io).observeOn(threadProvider.io)
