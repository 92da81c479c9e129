/*
 * Keeps a running estimate of how far the local clock is from the server clock, in milliseconds.
 * Construction starts a timer right away: the first tick comes after 1 second, then one every 10
 * seconds. Each tick sends a request, reads the server time from a response header and stores the
 * result in a field that getOffsetInMilliseconds returns. The offset is 0 until the first response
 * succeeds. A failed request leaves the previous value in place.
 */
package com.aldavex.android.repo.repositories

import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.remote.api.AuctionListApi

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import okhttp3.Headers

import timber.log.Timber

class AcvServerOffset(
    private val auctionListApi: AuctionListApi,
    private val threadProvider: ThreadProvider
) :
    ServerOffsetProvider {

    companion object {
        const val HEADER_SERVER_TIME = "Acv-Server-Time"
        const val INITIAL_DELAY_INTERVAL_IN_SEC = 1L
        const val REFRESH_INTERVAL_IN_SEC = 10L
    }

    /**
     * Written from io threads when a response arrives and read by any caller of
     * getOffsetInMilliseconds.
     */
    private var currentServerOffsetInMillis = 0L

    private val disposable = CompositeDisposable()

    init {
        startRequestingServerOffset()
    }

    private fun startRequestingServerOffset() {
        // Without a scheduler argument, interval ticks on RxJava's computation scheduler. Each
        // tick only starts a request, so a slow response does not delay later ticks.
        disposable += Observable.interval(
            INITIAL_DELAY_INTERVAL_IN_SEC,
            REFRESH_INTERVAL_IN_SEC,
            TimeUnit.SECONDS
        )
            .doOnNext { requestServerOffset() }
            .subscribe()
    }

    private fun requestServerOffset() {
        disposable += auctionListApi
            .getServerOffset()
            .map { response -> response.headers().extractServerOffset() }
            .subscribeOn(threadProvider.io)
            .observeOn(threadProvider.io)
            .subscribeBy(
                onError = { error -> Timber.e(error) },
                onSuccess = { offset -> currentServerOffsetInMillis = offset }
            )
    }

    override fun getOffsetInMilliseconds(): Long = currentServerOffsetInMillis

    private fun Headers.extractServerOffset(): Long {
        // The result is local time minus server time. For example, a local time of 10,500 ms and a
        // header of "8" give 10,500 − 8,000 = 2,500. A non-numeric header makes toLong throw, and
        // the error is logged in onError.
        return this[HEADER_SERVER_TIME]?.let { serverTimeInSec ->
            val currentTime = System.currentTimeMillis()
            val serverTime = serverTimeInSec.toLong()
            val serverTimeInMillis = serverTime * 1000
            currentTime - serverTimeInMillis
        } ?: run {
            Timber.d("No server time in header")
            0L
        }
    }
}
