/*
 * Marks the pickup address that matches the chosen address id as selected, changing the items in
 * place and returning the same list. The id comes from launchDetail when useLaunchBff is true, and
 * otherwise from the repository's selected auction.
 */
package com.aldavex.android.mobile.auctionLaunch

import com.aldavex.android.repo.model.address.AuctionAddressItem

internal class LaunchAuctionManagerImplGetPickupAddressesClosure(private val useLaunchBff: Boolean, private val impl: LaunchAuctionManagerImpl) : (List<AuctionAddressItem>) -> List<AuctionAddressItem> {
    override fun invoke(pickupAddresses: List<AuctionAddressItem>): List<AuctionAddressItem> {
        pickupAddresses.forEach { item ->
            if (useLaunchBff) {
                // Use LaunchDetails values
                impl.launchDetail?.let { launchDetails ->
                    if (item.id == launchDetails.addressId) {
                        item.isSelected = true
                    }
                }
            } else {
                // Items are only ever set to true, so an item that was already selected stays
                // selected.
                if (item.id == impl.savedAuctionRepo.getSelectedAuction().addressId) {
                    item.isSelected = true
                }
            }
        }
        return pickupAddresses
    }
}
