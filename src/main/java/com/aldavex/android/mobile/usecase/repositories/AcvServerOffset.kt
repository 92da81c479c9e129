/*
 * Keeps the client clock minus the server clock, in milliseconds, for getOffsetInMilliseconds to
 * return. Polling starts in the constructor. After one second and then every ten, each tick
 * requests the offset endpoint, but only while the user is logged in. A successful reply
 * overwrites the stored value. The value read is zero before the first success and after any reply
 * that lacks the header.
 */
package com.aldavex.android.mobile.usecase.repositories

import com.aldavex.android.core.auth.usecase.UserInfoProvider
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.remote.api.AuctionListApi

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import okhttp3.Headers

import timber.log.Timber

/**
 * This class makes periodical requests to the server to get it's time. It will measure
 * the delta between the client time and server time in the moment of the request.
 *
 */
class AcvServerOffset(
  private val auctionListApi: AuctionListApi,
  private val threadProvider: ThreadProvider,
  private val userInfo: UserInfoProvider,
) : ServerOffsetProvider {

  /**
   * Positive when the client clock runs ahead of the server's.
   */
  private var currentServerOffsetInMillis = 0L

  private val disposable = CompositeDisposable()

  init {
    startRequestingServerOffset()
  }

  private fun startRequestingServerOffset() {
    // Ticks keep coming while logged out and are simply skipped, so polling resumes on its own
    // after login.
    disposable += Observable.interval(INITIAL_DELAY_INTERVAL_IN_SEC, REFRESH_INTERVAL_IN_SEC, TimeUnit.SECONDS)
      .doOnNext {
        if (userInfo.isLoggedIn()) {
          requestServerOffset()
        }
      }
      .subscribe()
  }

  private fun requestServerOffset() {
    disposable += auctionListApi.getServerOffset()
      .map { extractServerOffset(it.headers()) }
      .subscribeOn(threadProvider.io)
      .observeOn(threadProvider.io)
      .subscribeBy(
        onError = { Timber.e(it) },
        onSuccess = { currentServerOffsetInMillis = it }
      )
  }

  private fun extractServerOffset(headers: Headers): Long {
    val serverTime = headers.get(AcvServerOffset.HEADER_SERVER_TIME)
    return if (serverTime != null) {
      // The header is in seconds, hence the factor of 1000: with the client at 1,000,500 ms and a
      // header of 1000, the offset is 500 ms. A non-numeric header makes toLong throw, which
      // reaches onError and leaves the stored offset unchanged.
      System.currentTimeMillis() - serverTime.toLong() * 1000
    }else {
      Timber.d("No server time in header")
      0L
    }
  }

  override fun getOffsetInMilliseconds(): Long {
    return currentServerOffsetInMillis
  }

  companion object {
    const val REFRESH_INTERVAL_IN_SEC = 10L
    const val INITIAL_DELAY_INTERVAL_IN_SEC = 1L
    const val HEADER_SERVER_TIME = "Acv-Server-Time"
  }
}
