/*
 * Maps a dealer address between its domain and JSON forms, and can also turn a dealer JSON address
 * into a PickupAddress. toAPIModel copies all seven fields straight across. The two methods that
 * read JSON start from a default-constructed object and overwrite only the fields whose JSON value
 * is non-null, so missing fields keep the model's defaults.
 */
package com.aldavex.android.mobile.usecase.mappers.address

import com.aldavex.android.remote.model.address.DealerAddressJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.address.DealerAddress
import com.aldavex.android.repo.model.address.PickupAddress

class DealerAddressMapper : APIMappable<DealerAddress, DealerAddressJson> {
    override fun toAPIModel(domainModel: DealerAddress): DealerAddressJson {
        with (domainModel) {
            return DealerAddressJson(
                address = address,
                zipCode = zipCode,
                country = country,
                region = region,
                type = type,
                city = city,
                dealerId = dealerId
            )
        }
    }

    override fun fromAPIModel(apiModel: DealerAddressJson): DealerAddress {
        // A field that is null in the JSON is skipped rather than copied. For example, with city =
        // null the result keeps whatever city DealerAddress() starts with.
        return DealerAddress().apply {
            apiModel.address?.let {  address = it }
            apiModel.zipCode?.let { zipCode = it }
            apiModel.country?.let { country = it }
            apiModel.region?.let { region = it }
            apiModel.type?.let { type = it }
            apiModel.city?.let { city = it }
            apiModel.dealerId?.let { dealerId = it }
        }
    }

    /**
     * Copies six fields into a fresh PickupAddress: dealerId, address, city, region, type and
     * zipCode. Country is not carried over, and id keeps the value PickupAddress() gives it.
     */
    fun toPickupAddress(dealerModel: DealerAddressJson): PickupAddress {
        return PickupAddress().apply {
            dealerModel.dealerId?.let { dealerId = it }
            dealerModel.address?.let { address = it }
            dealerModel.city?.let { city = it }
            dealerModel.region?.let { region = it }
            dealerModel.type?.let { type = it }
            dealerModel.zipCode?.let { zipCode = it }
        }
    }
}
