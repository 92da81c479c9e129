/*
 * Fetches auction details from the remote API and keeps the WonClickedState in the injected cache.
 * State set through this class is read back from that same cache, so both accessors share one
 * stored value.
 */
package com.aldavex.android.mobile.usecase.repositories.postauction

import com.aldavex.android.remote.api.PostAuctionFinalizationApi
import com.aldavex.android.remote.model.postauction.AuctionDetails

import io.reactivex.Single

class PostAuctionFinalizationUC(
    private val api: PostAuctionFinalizationApi,
    private val cache: PostAuctionFinalizationCache,
) :
    PostAuctionFinalizationUseCase {
    override fun getAuctionDetails(auctionId: Int): Single<AuctionDetails> {
        // The Int id is sent as a string, and subscribers receive only the response's data field.
        // An API error passes through the Single unchanged.
        return api.getAuction(auctionId.toString()).map { result -> result.data }
    }

    override fun setWonClickedState(wonClickedState: WonClickedState) {
        cache.setPostAuctionFinalizationState(wonClickedState)
    }

    override fun getWonClickedState(): WonClickedState = cache.getPostAuctionFinalizationState()
}
