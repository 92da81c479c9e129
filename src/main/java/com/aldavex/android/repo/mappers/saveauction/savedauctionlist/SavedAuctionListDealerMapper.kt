/*
 * Reads a dealer from a saved-auction list response into its domain object; the opposite direction
 * throws, since this data is only fetched.
 */
package com.aldavex.android.repo.mappers.saveauction.savedauctionlist

import com.aldavex.android.remote.model.saveauction.savedauctionlist.SavedAuctionDealerJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.savedauction.savedauctionlist.SavedAuctionDealer

class SavedAuctionListDealerMapper : APIMappable<SavedAuctionDealer, SavedAuctionDealerJson> {

    override fun toAPIModel(domainModel: SavedAuctionDealer): SavedAuctionDealerJson {
        throw NotImplementedError("This model is for a GET endpoint")
    }

    override fun fromAPIModel(apiModel: SavedAuctionDealerJson): SavedAuctionDealer {
        // Null JSON fields are skipped rather than assigned, so the domain object keeps its own
        // defaults for them.
        return SavedAuctionDealer().apply {
            apiModel.id?.let { this.id = it.toInt() }
            apiModel.name?.let { this.name = it }
        }
    }

}
