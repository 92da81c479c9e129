/*
 * Maps an optional stored auction to an optional domain auction and emits the result as a Single.
 */
package com.aldavex.android.repo.repositories.savedauction

import com.aldavex.android.core.models.Optional
import com.aldavex.android.database.model.NewAuction
import com.aldavex.android.repo.mappers.saveauction.SavedAuctionMapper
import com.aldavex.android.repo.model.savedauction.SavedAuction
import io.reactivex.Single
import io.reactivex.SingleSource

internal class SavedAuctionRepositoryGetUnsavedAuctionClosure(private val mapper: SavedAuctionMapper) : (Optional<NewAuction>) -> SingleSource<out Optional<SavedAuction>> {
    override fun invoke(newAuctionOptional: Optional<NewAuction>): SingleSource<out Optional<SavedAuction>> {
        return if (newAuctionOptional.isPresent()) {
            val auction = newAuctionOptional.get()
            // The wrapper can report presence yet hold null, so that case emits Optional.empty()
            // just as an absent value does.
            if (auction == null) {
                Single.just(Optional.empty())
            } else {
                // A non-null row goes through the mapper given at construction.
                Single.just(Optional.of(mapper.fromDBModel(auction)))
            }
        } else {
            Single.just(Optional.empty())
        }
    }
}
