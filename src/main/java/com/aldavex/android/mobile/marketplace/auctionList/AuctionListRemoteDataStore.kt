/*
 * Declares the remote contract for auction lists: paging from a last auction, fetching updates,
 * cross-lane promotions for a dealer and an analytics search call; each returns an RxJava Single,
 * which emits one result or an error.
 */
package com.aldavex.android.mobile.marketplace.auctionList

import com.aldavex.android.mobile.marketplace.auctionList.models.Auction
import com.aldavex.android.mobile.marketplace.auctionList.models.AuctionAnalyticData
import com.aldavex.android.mobile.marketplace.auctionList.models.AuctionsResults
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import io.reactivex.Single

interface AuctionListRemoteDataStore {

    /**
     * lastAuction may be null, and excludeAuctionIds defaults to an empty list so callers can omit
     * it.
     */
    fun getNextPageOfAuctions(
        lastAuction: Auction?,
        excludeAuctionIds: List<String> = listOf()
    ): Single<AuctionsResults>

    fun getAuctionUpdates(auction: Auction?): Single<AuctionsResults>

    fun getCrossLanePromotionAuctions(
        searchFilter: List<SearchFilter>,
        savedSearchIds: List<Int>,
        dealerId: Int
    ): Single<List<Auction>>

    @Deprecated(
        message = "This function should not be used to fetch auctions.  It's tech debt related to the " +
            "implementation of the mix panel event \"auctions searched\".  If you are looking to fetch " +
            "auctions, use the class recommended functions getNextPageOfAuctions() and getAuctionUpdates()."
    )
    fun getAuctionsSearchedData(): Single<AuctionAnalyticData>

    companion object {
        // Page size of 30, reachable as AuctionListRemoteDataStore.AUCTION_LIST_COUNT.
        const val AUCTION_LIST_COUNT = 30
    }
}
