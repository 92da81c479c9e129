/*
 * Implements ThreadProvider by returning the standard RxJava schedulers and coroutine dispatchers,
 * so callers choose a thread through the interface rather than calling these libraries directly.
 * Each property is a getter, so the library is asked again on every read.
 */
package com.aldavex.android.core.common.threadprovider

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class RxThreadScheduler : ThreadProvider {
    override val computation: Scheduler get() = Schedulers.computation()
    override val ui: Scheduler get() = AndroidSchedulers.mainThread()
    override val io: Scheduler get() = Schedulers.io()


    override val dispatcherMain: CoroutineDispatcher get() = Dispatchers.Main
    override val dispatcherIo: CoroutineDispatcher get() = Dispatchers.IO
    override val dispatcherDefault: CoroutineDispatcher get() = Dispatchers.Default
}
