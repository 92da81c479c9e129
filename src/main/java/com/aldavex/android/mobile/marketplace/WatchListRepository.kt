package com.aldavex.android.mobile.marketplace

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Watch list writes return Completable; the count is -1 when the response lacks it.
 */
interface WatchListRepository {
    fun addToWatchList(savedAuctionId: Int): Completable

    fun removeFromWatchList(savedAuctionId: Int): Completable

    fun isAuctionOnWatchList(auctionId: Int): Single<Boolean>

    fun getWatchListCount(): Single<Int?>
}
