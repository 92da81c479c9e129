/*
 * Maps the user inside a saved-auction seller block from JSON to the domain model, carrying only
 * the id; the reverse direction is refused.
 */
package com.aldavex.android.repo.mappers.saveauction.savedauctionlist

import com.aldavex.android.remote.model.saveauction.savedauctionlist.SavedAuctionUserJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.savedauction.savedauctionlist.SavedAuctionUser

class SavedAuctionListUserMapper : APIMappable<SavedAuctionUser, SavedAuctionUserJson> {

    override fun toAPIModel(domainModel: SavedAuctionUser): SavedAuctionUserJson {
        throw NotImplementedError("This model is for a GET endpoint")
    }

    override fun fromAPIModel(apiModel: SavedAuctionUserJson): SavedAuctionUser {
        return SavedAuctionUser().apply {
            // A null id leaves the domain default in place; otherwise the id is converted to Int.
            apiModel.id?.let { this.id = it.toInt() }
        }
    }

}
