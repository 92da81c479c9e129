package com.aldavex.android.mobile.marketplace

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Watch list writes return Completable, and reads return nullable values when the response lacks
 * the field.
 */
interface WatchListRepository {
    fun addToWatchList(savedAuctionId: Int): Completable

    fun removeFromWatchList(savedAuctionId: Int): Completable

    fun isAuctionOnWatchList(auctionId: Int): Single<Boolean>

    fun getWatchListCount(): Single<Int?>
}
