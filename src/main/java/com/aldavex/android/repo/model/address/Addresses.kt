/*
 * Mutable holder for pickup addresses and an optional dealership, defaulting empty.
 */
package com.aldavex.android.repo.model.address

data class Addresses(
    var pickupAddresses: List<PickupAddress> = emptyList(),
    var dealership: DealerAddress? = null
)
