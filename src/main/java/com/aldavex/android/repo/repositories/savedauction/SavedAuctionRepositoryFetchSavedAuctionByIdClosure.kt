/*
 * Maps a fetched saved-auction envelope to the domain model and stores it as the repository's
 * selected auction; an envelope without a payload fails instead of giving null.
 */
package com.aldavex.android.repo.repositories.savedauction

import com.aldavex.android.remote.model.saveauction.savedauctionget.SaveAuctionGetJson
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope
import com.aldavex.android.repo.mappers.saveauction.SavedAuctionMapper
import com.aldavex.android.repo.model.savedauction.SavedAuction

internal class SavedAuctionRepositoryFetchSavedAuctionByIdClosure(
    private val savedAuctionId: Int,
    private val repository: SavedAuctionRepository,
    private val savedAuctionMapper: SavedAuctionMapper
) : (ResponseEnvelope<SaveAuctionGetJson>) -> SavedAuction? {
    override fun invoke(auction: ResponseEnvelope<SaveAuctionGetJson>): SavedAuction? {
        if (auction.data == null) {
            // This throws Error, not Exception, so handlers that catch only Exception do not catch
            // it; the message names the requested id.
            throw Error("Data for saved auction id: $savedAuctionId is null")
        }
        return auction.data?.let {
            repository.selectedAuction = savedAuctionMapper.fromAPIModel(it)
            // The result is read back from the repository property instead of being taken from the
            // freshly mapped value.
            repository.selectedAuction
        }
    }
}
