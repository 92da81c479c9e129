/*
 * Maps a single pickup address between its domain and JSON forms. Writing JSON copies all seven
 * fields, id included. Reading JSON fills a default PickupAddress field by field and skips any
 * value that is null.
 */
package com.aldavex.android.mobile.usecase.mappers.address

import com.aldavex.android.remote.model.address.PickupAddressJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.address.PickupAddress

class PickupAddressMapper : APIMappable<PickupAddress, PickupAddressJson> {
    /**
     * Domain values go across unchanged, so the JSON mirrors the model exactly.
     */
    override fun toAPIModel(domainModel: PickupAddress): PickupAddressJson {
        return PickupAddressJson(
            dealerId = domainModel.dealerId,
            address = domainModel.address,
            city = domainModel.city,
            region = domainModel.region,
            type = domainModel.type,
            zipCode = domainModel.zipCode,
            id = domainModel.id
        )
    }

    override fun fromAPIModel(apiModel: PickupAddressJson): PickupAddress {
        // Only non-null JSON values replace the defaults. For example, JSON with only dealerId and
        // id set gives a PickupAddress where just those two fields differ from a fresh instance.
        return PickupAddress().apply {
            apiModel.dealerId?.let { dealerId = it }
            apiModel.address?.let { address = it }
            apiModel.city?.let { city = it }
            apiModel.region?.let { region = it }
            apiModel.type?.let { type = it }
            apiModel.zipCode?.let { zipCode = it }
            apiModel.id?.let { id = it }
        }
    }
}
