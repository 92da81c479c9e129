/*
 * Read-only lists of pickup and dealer addresses, both defaulting to empty.
 */
package com.aldavex.android.repo.model.address

data class AllDelearshipAddresses(
    val pickupAddresses: List<PickupAddress> = listOf(),
    val dealership: List<DealerAddress> = listOf()
)
