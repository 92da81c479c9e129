/*
 * Declares two live update streams and a one-shot status lookup for a list of auction ids, keyed
 * by string.
 */
package com.aldavex.android.mobile.usecase

import com.aldavex.android.remote.model.auctionlist.AuctionStatusDetails
import io.reactivex.Observable
import io.reactivex.Single

interface AuctionLiveUpdatesUseCase {

    fun onMarketplaceLiveUpdate(): Observable<LiveAuctionUpdate.MarketplaceAuctionLiveUpdate>
    fun onAuctionLiveChange(): Observable<LiveAuctionUpdate>
    fun fetchLiveAuctionStatus(auctionIds: List<Int>): Single<Map<String, AuctionStatusDetails>>
}
