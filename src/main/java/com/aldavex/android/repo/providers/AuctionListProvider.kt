/*
 * Declares the read contract for auction lists. Each method returns an RxJava Single, which emits
 * exactly one list or map, or an error, to its subscriber. The nested BuyingList enum selects
 * which buying list getBuyingList pages through.
 */
package com.aldavex.android.repo.providers

import com.aldavex.android.remote.model.auctionlist.Auction
import com.aldavex.android.repo.model.savedauction.savedauctionlist.SavedListItem

import io.reactivex.Single

import java.util.HashMap

interface AuctionListProvider {
    /**
     * dealerIds, query and isEasyPassEndPoint have defaults, so a caller may pass only list, type
     * and from.
     */
    fun getAuctionsForList(
        list: String,
        type: String,
        from: Int,
        dealerIds: String? = null,
        query: String? = null,
        isEasyPassEndPoint: Boolean = false
    ): Single<List<Auction>>

    fun getMyAcvNegotiation(
        list: String,
        type: String,
        from: Int?,
        dealerIds: String?,
        size: Int?,
        query: String?,
    ): Single<List<Auction>>

    fun getBuyingList(list: BuyingList, page: Int): Single<List<Auction>>
    fun getSavedAuctions(
        from: Int,
        dealerId: Int?,
        allDealers: Boolean,
        queryString: String? = null
    ): Single<List<SavedListItem>>

    fun getLocalAuctions(): Single<List<SavedListItem>>
    /**
     * The emitted map is keyed by the integer auction ids passed in, with a list of strings for
     * each key.
     */
    fun getStatusPillMap(auctionIds: List<Int>): Single<HashMap<Int, List<String>>>

    companion object {
        enum class BuyingList {
            ENDED,
            LIVE,
        }
    }
}
