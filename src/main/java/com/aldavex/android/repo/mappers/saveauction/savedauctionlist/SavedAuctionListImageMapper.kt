/*
 * Copies one image entry of a saved-auction list response into the domain image object: its key,
 * URL, thumbnail, the three acv-sized variants and the update value. Only the JSON-to-domain
 * direction is supported; the other throws.
 */
package com.aldavex.android.repo.mappers.saveauction.savedauctionlist

import com.aldavex.android.remote.model.saveauction.savedauctionlist.SavedAuctionListImageJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.savedauction.savedauctionlist.SavedAuctionListImage

class SavedAuctionListImageMapper : APIMappable<SavedAuctionListImage, SavedAuctionListImageJson> {

    override fun toAPIModel(domainModel: SavedAuctionListImage): SavedAuctionListImageJson {
        throw NotImplementedError("This model is for a GET endpoint")
    }

    override fun fromAPIModel(apiModel: SavedAuctionListImageJson): SavedAuctionListImage {
        // Each field is set only when present, so a null in the JSON leaves the domain default
        // untouched instead of overwriting it with null.
        return SavedAuctionListImage().apply {
            apiModel.imageKey?.let { this.imageKey = it }
            apiModel.url?.let { this.url = it }
            apiModel.thumbnail?.let { this.thumbnail = it }
            apiModel.acvThumbnail?.let { this.acvThumbnail = it }
            apiModel.acvMedium?.let { this.acvMedium = it }
            apiModel.acvLarge?.let { this.acvLarge = it }
            apiModel.updated?.let { this.updated = it }
        }
    }

}
