/*
 * Converts between the domain Addresses aggregate and its JSON form. Each pickup address is passed
 * to PickupAddressMapper and the optional dealership to DealerAddressMapper. Both directions
 * rebuild the pickup list in source order, and they keep dealership null when the source has none.
 */
package com.aldavex.android.mobile.usecase.mappers.address

import com.aldavex.android.remote.model.address.AddressesJson
import com.aldavex.android.remote.model.address.PickupAddressJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.address.Addresses
import com.aldavex.android.repo.model.address.PickupAddress

class AddressesMapper : APIMappable<Addresses, AddressesJson> {
    override fun toAPIModel(domainModel: Addresses): AddressesJson {
        val dealerAddressMapper = DealerAddressMapper()
        val pickupAddressMapper = PickupAddressMapper()
        val pickupAddressJsons = mutableListOf<PickupAddressJson>()
        // Element i of the domain list becomes element i of the JSON list. An empty list yields an
        // empty list.
        domainModel.pickupAddresses.forEach {
            pickupAddressJsons.add(pickupAddressMapper.toAPIModel(it))
        }

        return AddressesJson(
            pickupAddresses = pickupAddressJsons,
            dealership = domainModel.dealership?.let { dealerAddressMapper.toAPIModel(it) }
        )
    }

    override fun fromAPIModel(apiModel: AddressesJson): Addresses {
        val dealerAddressMapper = DealerAddressMapper()
        val pickupAddressMapper = PickupAddressMapper()
        val pickupAddresses = mutableListOf<PickupAddress>()
        // Each JSON pickup address becomes a domain PickupAddress in the same position. Fields
        // that are null in the JSON keep the PickupAddress defaults.
        apiModel.pickupAddresses.forEach {
            pickupAddresses.add(pickupAddressMapper.fromAPIModel(it))
        }
        return Addresses(
            pickupAddresses = pickupAddresses,
            dealership = apiModel.dealership?.let { dealerAddressMapper.fromAPIModel(it) }
        )
    }
}
