/*
 * The three inputs the virtual lift view model reacts to: a load request keyed by VIN, and open
 * and close notices that carry the same analytics fields.
 */
package com.aldavex.android.mobile.auction.virtualLift.viewmodel

sealed class VirtualLiftUIEvent {
    data class LoadVirtualLift(val vin: String) : VirtualLiftUIEvent()

    data class VirtualLiftOpened(
        val auctionID: String,
        val auctionStatus: String,
        val vin: String,
        val floorPrice: Int
    ) : VirtualLiftUIEvent()

    data class VirtualLiftClosed(
        val auctionID: String,
        val auctionStatus: String,
        val vin: String,
        val floorPrice: Int
    ) : VirtualLiftUIEvent()
}
