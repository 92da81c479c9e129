/*
 * A closed set of launch validation failures, in which only the reserve price case carries data, a
 * message that may be null.
 */
package com.aldavex.android.mobile.auctionLaunch.models

sealed class AuctionLaunchError {
    data class ReservePriceError(val message: String?) : AuctionLaunchError()
    object AuctionLaneNotSelected : AuctionLaunchError()
    object PickupAddressNotSelected : AuctionLaunchError()
    object VehicleConditionNotSelected : AuctionLaunchError()
}
