/*
 * Converts a whole address bundle between the domain model and its JSON form, in both directions.
 * Each direction builds one pickup mapper and one dealer mapper, maps every pickup address in list
 * order, and maps the dealership only when it is present, so a null dealership stays null.
 */
package com.aldavex.android.repo.mappers.address

import com.aldavex.android.remote.model.address.AddressesJson
import com.aldavex.android.remote.model.address.DealerAddressJson
import com.aldavex.android.remote.model.address.PickupAddressJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.address.Addresses
import com.aldavex.android.repo.model.address.DealerAddress
import com.aldavex.android.repo.model.address.PickupAddress

class AddressesMapper : APIMappable<Addresses, AddressesJson> {

    override fun toAPIModel(domainModel: Addresses): AddressesJson {
        val dealerAddressMapper = DealerAddressMapper()
        val pickupAddressMapper = PickupAddressMapper()

        // An empty pickup list yields an empty list, and the mapped list keeps the source order.
        return AddressesJson(domainModel.pickupAddresses.map {
            pickupAddressMapper.toAPIModel(it)
        }, domainModel.dealership?.let {
            dealerAddressMapper.toAPIModel(it)
        })
    }

    override fun fromAPIModel(apiModel: AddressesJson): Addresses {
        val dealerAddressMapper = DealerAddressMapper()
        val pickupAddressMapper = PickupAddressMapper()

        return Addresses(apiModel.pickupAddresses.map {
            pickupAddressMapper.fromAPIModel(it)
        }, apiModel.dealership?.let {
            dealerAddressMapper.fromAPIModel(it)
        })
    }
}
