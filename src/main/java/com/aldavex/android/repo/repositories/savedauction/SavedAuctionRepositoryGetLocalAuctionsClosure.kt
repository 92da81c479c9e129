/*
 * Converts stored auction rows into list models, one for each row in the same order, and wraps
 * them in a Single that emits at once.
 */
package com.aldavex.android.repo.repositories.savedauction

import com.aldavex.android.database.model.NewAuction
import com.aldavex.android.repo.mappers.saveauction.savedauctionlist.SavedAuctionListMapper
import com.aldavex.android.repo.model.savedauction.savedauctionlist.SavedAuctionObject
import io.reactivex.Single
import io.reactivex.SingleSource

internal object SavedAuctionRepositoryGetLocalAuctionsClosure : (List<NewAuction>) -> SingleSource<out List<SavedAuctionObject>> {
    override fun invoke(auctions: List<NewAuction>): SingleSource<out List<SavedAuctionObject>> {
        val savedAuctions = mutableListOf<SavedAuctionObject>()
        // Each call creates a fresh mapper, and an empty input list emits an empty list.
        val mapper = SavedAuctionListMapper()
        auctions.forEach {
            savedAuctions.add(mapper.fromDBModel(it))
        }
        return Single.just(savedAuctions)
    }
}
