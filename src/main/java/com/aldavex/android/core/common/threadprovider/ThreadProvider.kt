/*
 * Declares the thread choices callers depend on: three RxJava schedulers and three coroutine
 * dispatchers, independent of how they are supplied.
 */
package com.aldavex.android.core.common.threadprovider

import io.reactivex.Scheduler
import kotlinx.coroutines.CoroutineDispatcher

interface ThreadProvider {

    val computation: Scheduler
    val ui: Scheduler
    val io: Scheduler

    val dispatcherMain: CoroutineDispatcher
    val dispatcherIo: CoroutineDispatcher
    val dispatcherDefault: CoroutineDispatcher
}
