/*
 * Maps a saved-auction envelope to the domain model without storing it on the repository.
 */
package com.aldavex.android.repo.repositories.savedauction

import com.aldavex.android.remote.model.saveauction.savedauctionget.SaveAuctionGetJson
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope
import com.aldavex.android.repo.mappers.saveauction.SavedAuctionMapper
import com.aldavex.android.repo.model.savedauction.SavedAuction

internal class SavedAuctionRepositoryFetchSavedAuctionByVinClosure(
    private val savedAuctionMapper: SavedAuctionMapper
) : (ResponseEnvelope<SaveAuctionGetJson>) -> SavedAuction? {
    override fun invoke(auction: ResponseEnvelope<SaveAuctionGetJson>): SavedAuction? {
        // Unlike the id-based mapping, a missing payload gives null here instead of throwing.
        return auction.data?.let {
            savedAuctionMapper.fromAPIModel(it)
        }
    }
}
