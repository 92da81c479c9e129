/*
 * Turns an auction list response envelope into a map from each result's id to its list of status
 * pill strings.
 */
package com.aldavex.android.mobile.usecase.repositories.auctionlist

import com.aldavex.android.remote.model.ApiEnvelope
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.AuctionListResponse

internal object GetAuctionListUseCaseGetStatusPillMapClosure : (ApiEnvelope<AuctionListResponse>) -> HashMap<Int, List<String>> {

    override fun invoke(response: ApiEnvelope<AuctionListResponse>): HashMap<Int, List<String>> {
        val statusPillMap = hashMapOf<Int, List<String>>()
        // If data or results is null, the map comes back empty. A repeated id keeps the pills from
        // its last occurrence.
        response.data?.results?.map { result ->
            statusPillMap[result.id] = result.statusPills
        }
        return statusPillMap
    }
}
