/*
 * Maps the seller block of a saved-auction list response by handing its nested user and dealer
 * objects to their own mappers; the reverse direction throws.
 */
package com.aldavex.android.repo.mappers.saveauction.savedauctionlist

import com.aldavex.android.remote.model.saveauction.savedauctionlist.SavedAuctionSellerJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.savedauction.savedauctionlist.SavedAuctionSeller

class SavedAuctionListSellerMapper : APIMappable<SavedAuctionSeller, SavedAuctionSellerJson> {

    override fun toAPIModel(domainModel: SavedAuctionSeller): SavedAuctionSellerJson {
        throw NotImplementedError("This model is for a GET endpoint")
    }

    override fun fromAPIModel(apiModel: SavedAuctionSellerJson): SavedAuctionSeller {
        // New child mappers are created on every call; a null user or dealer is skipped, so the
        // domain default stays in place.
        val dealerMapper = SavedAuctionListDealerMapper()
        val userMapper = SavedAuctionListUserMapper()
        return SavedAuctionSeller().apply {
            apiModel.user?.let { this.user = userMapper.fromAPIModel(it) }
            apiModel.dealer?.let { this.dealer = dealerMapper.fromAPIModel(it) }
        }
    }

}
