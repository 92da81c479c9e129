/*
 * Holds the validation result, with each field left null when its check passed. containsErrors is
 * a separate flag that is not derived from those fields.
 */
package com.aldavex.android.mobile.auctionLaunch.models

data class AuctionLaunchErrorHolder(
    val containsErrors: Boolean = false,
    val reservePriceError: AuctionLaunchError.ReservePriceError? = null,
    val auctionLaneError: AuctionLaunchError.AuctionLaneNotSelected? = null,
    val pickupAddressError: AuctionLaunchError.PickupAddressNotSelected? = null,
    val vehicleConditionError: AuctionLaunchError.VehicleConditionNotSelected? = null
)
