/*
 * Copies the id of the saved auction onto the captured auction and returns the captured instance,
 * not the argument.
 */
package com.aldavex.android.repo.repositories.savedauction

import com.aldavex.android.repo.model.savedauction.SavedAuction

internal class SavedAuctionRepositoryGetSavedAuctionClosure1x1(private val auction: SavedAuction) : (SavedAuction) -> SavedAuction {
    override fun invoke(saved: SavedAuction): SavedAuction {
        auction.id = saved.id
        return auction
    }
}
