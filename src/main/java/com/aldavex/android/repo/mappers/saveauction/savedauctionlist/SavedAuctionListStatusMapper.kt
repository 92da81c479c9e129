/*
 * Reads a saved-auction status, both its raw value and its display text, from JSON into the domain
 * object; converting back throws.
 */
package com.aldavex.android.repo.mappers.saveauction.savedauctionlist

import com.aldavex.android.remote.model.saveauction.savedauctionlist.SavedAuctionStatusJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.savedauction.savedauctionlist.SavedAuctionStatus

class SavedAuctionListStatusMapper : APIMappable<SavedAuctionStatus, SavedAuctionStatusJson> {

    override fun toAPIModel(domainModel: SavedAuctionStatus): SavedAuctionStatusJson {
        throw NotImplementedError("This model is for a GET endpoint")
    }

    override fun fromAPIModel(apiModel: SavedAuctionStatusJson): SavedAuctionStatus {
        // A null value or display is not copied, so the domain defaults remain for that field.
        return SavedAuctionStatus().apply {
            apiModel.value?.let { this.value = it }
            apiModel.display?.let { this.display = it }
        }
    }

}
