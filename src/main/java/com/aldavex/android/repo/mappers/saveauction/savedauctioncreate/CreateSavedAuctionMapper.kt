/*
 * Converts a save-auction request into the JSON body sent to the server; converting JSON back into
 * the domain model is refused with an error.
 */
package com.aldavex.android.repo.mappers.saveauction.savedauctioncreate

import com.aldavex.android.remote.model.saveauction.createsavedauction.CreateSavedAuctionJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.savedauction.createsavedauction.CreateSavedAuction

class CreateSavedAuctionMapper : APIMappable<CreateSavedAuction, CreateSavedAuctionJson> {

    override fun toAPIModel(domainModel: CreateSavedAuction): CreateSavedAuctionJson {
        // Arguments are passed by position as dealer id, VIN, then user id, so they must match the
        // JSON constructor's parameter order.
        return CreateSavedAuctionJson(domainModel.dealerId, domainModel.vin, domainModel.userId)
    }

    override fun fromAPIModel(apiModel: CreateSavedAuctionJson): CreateSavedAuction {
        throw NotImplementedError("This model is used to push data to server")
    }

}
