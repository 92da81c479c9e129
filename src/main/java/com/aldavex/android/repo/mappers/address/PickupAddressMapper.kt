/*
 * Converts a single pickup address between the domain model and its JSON form. Writing to JSON
 * passes every domain field through positionally, id included. Reading starts from a new domain
 * object and assigns each field only when the JSON value is non-null, so absent fields keep their
 * constructor defaults.
 */
package com.aldavex.android.repo.mappers.address

import com.aldavex.android.remote.model.address.PickupAddressJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.address.PickupAddress

class PickupAddressMapper : APIMappable<PickupAddress, PickupAddressJson> {

    override fun toAPIModel(domainModel: PickupAddress): PickupAddressJson {
        return PickupAddressJson(
            domainModel.dealerId,
            domainModel.address,
            domainModel.city,
            domainModel.region,
            domainModel.type,
            domainModel.zipCode,
            domainModel.id
        )
    }

    override fun fromAPIModel(apiModel: PickupAddressJson): PickupAddress {
        val pickupAddress = PickupAddress()
        apiModel.dealerId?.let {
            pickupAddress.dealerId = it
        }

        apiModel.address?.let {
            pickupAddress.address = it
        }

        apiModel.city?.let {
            pickupAddress.city = it
        }

        apiModel.region?.let {
            pickupAddress.region = it
        }

        apiModel.type?.let {
            pickupAddress.type = it
        }

        apiModel.zipCode?.let {
            pickupAddress.zipCode = it
        }

        // A missing id leaves the default id, which toAPIModel then sends back out.
        apiModel.id?.let {
            pickupAddress.id = it
        }
        return pickupAddress
    }
}
