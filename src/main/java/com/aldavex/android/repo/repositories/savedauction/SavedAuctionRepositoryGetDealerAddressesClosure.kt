/*
 * Turns an address response into one flat list of auction address items, with every pickup address
 * first and the optional dealership last.
 */
package com.aldavex.android.repo.repositories.savedauction

import com.aldavex.android.remote.model.address.AddressResponseJson
import com.aldavex.android.repo.model.address.AuctionAddressItem

internal object SavedAuctionRepositoryGetDealerAddressesClosure : (AddressResponseJson) -> List<AuctionAddressItem> {
    override fun invoke(addressResponse: AddressResponseJson): List<AuctionAddressItem> {
        val addresses = mutableListOf<AuctionAddressItem>()

        addresses.addAll(
            addressResponse.data.addresses.pickupAddresses.map {
                // A pickup without an id gets -1, and every item here is built with false as its
                // second argument.
                AuctionAddressItem(
                    it.id?.toInt() ?: -1,
                    false,
                    ADDRESS_TYPE.PICKUP,
                    it.address.orEmpty(),
                    it.city.orEmpty(),
                    it.region.orEmpty(),
                    it.zipCode.orEmpty()
                )
            }
        )

        // The dealership never carries an id and always gets -1, so two pickups plus a dealership
        // give three items with the dealership third.
        addressResponse.data.addresses.dealership?.let {
            addresses.add(
                AuctionAddressItem(
                    -1,
                    false,
                    ADDRESS_TYPE.DEALERSHIP,
                    it.address.orEmpty(),
                    it.city.orEmpty(),
                    it.region.orEmpty(),
                    it.zipCode.orEmpty()
                )
            )
        }

        return addresses
    }
}
