package com.aldavex.android.core.common.rxjava

import io.reactivex.Flowable
import io.reactivex.Single

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class SingleUtils {
    companion object {
        /**
         * Executes the given factory function to create a Single. If the Single fails with a network error
         * (socket timeout or unknown host), it retries the operation a specified number of times (2 times by default)
         * with an incremental delay in seconds between attempts. The delay increases with each retry attempt.
         * Any other error is passed on without retrying.
         *
         * @param retries Number of retry attempts for the operation.
         * @param factory Factory function to create the Single that will be executed.
         * @return A Single that emits the result of executing the factory function with retry logic.
         */
        fun <T> executeWithBasicRetry(retries: Int = 2, factory: () -> Single<T>): Single<T> = Single.defer(factory::invoke)
            .retryWhen { errors ->
                val counter = AtomicInteger()
                errors.takeWhile { error ->
                    val isNetworkError = error is SocketTimeoutException || error is UnknownHostException
                    // The counter climbs on every failure, so with retries of 2 the third network
                    // error is rethrown, and any other error ends retrying at once.
                    if (counter.getAndIncrement() >= retries || !isNetworkError) {
                        throw error
                    }
                    true
                }
                    .flatMap { Flowable.timer(counter.get().toLong(), TimeUnit.SECONDS) }
            }
    }
}
