/*
 * Converts a dealer address between its domain and JSON forms, and can also turn a dealer's JSON
 * straight into a pickup address. Reading from JSON starts from a freshly constructed domain
 * object and overwrites only the fields that the JSON supplies.
 */
package com.aldavex.android.repo.mappers.address

import com.aldavex.android.remote.model.address.DealerAddressJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.address.DealerAddress
import com.aldavex.android.repo.model.address.PickupAddress

class DealerAddressMapper : APIMappable<DealerAddress, DealerAddressJson> {

    override fun toAPIModel(domainModel: DealerAddress): DealerAddressJson {
        // Arguments are positional, so this order must track the JSON constructor's parameter
        // order.
        return DealerAddressJson(
            domainModel.address,
            domainModel.zipCode,
            domainModel.country,
            domainModel.region,
            domainModel.type,
            domainModel.city,
            domainModel.dealerId
        )
    }

    override fun fromAPIModel(apiModel: DealerAddressJson): DealerAddress {
        // A null JSON field leaves the default that the constructor set, rather than writing null.
        val dealerAddress = DealerAddress()
        apiModel.address?.let {
            dealerAddress.address = it
        }
        apiModel.zipCode?.let {
            dealerAddress.zipCode = it
        }
        apiModel.country?.let {
            dealerAddress.country = it
        }
        apiModel.region?.let {
            dealerAddress.region = it
        }
        apiModel.type?.let {
            dealerAddress.type = it
        }
        apiModel.city?.let {
            dealerAddress.city = it
        }
        apiModel.dealerId?.let {
            dealerAddress.dealerId = it
        }
        return dealerAddress
    }

    /**
     * Builds a pickup address from dealer JSON by copying dealer id, address, city, region, type
     * and zip code. Country is not copied, and the pickup id keeps its constructor default.
     */
    fun toPickupAddress(dealerModel: DealerAddressJson): PickupAddress {
        val pickupAddress = PickupAddress()
        dealerModel.dealerId?.let {
            pickupAddress.dealerId = it
        }

        dealerModel.address?.let {
            pickupAddress.address = it
        }

        dealerModel.city?.let {
            pickupAddress.city = it
        }

        dealerModel.region?.let {
            pickupAddress.region = it
        }

        dealerModel.type?.let {
            pickupAddress.type = it
        }

        dealerModel.zipCode?.let {
            pickupAddress.zipCode = it
        }

        return pickupAddress
    }
}
