package com.aldavex.android.mobile.viewmodels.virtuallift

/**
 * Events the virtual lift screen sends: a load request by VIN, and open and close notices carrying
 * auction ID, status, VIN and floor price.
 */
sealed class AuctionVirtualLiftUIEvent {
    data class LoadVirtualLift(val vin: String): AuctionVirtualLiftUIEvent()
    data class VirtualLiftOpened(val auctionID: String, val auctionStatus: String, val vin: String, val floorPrice: Int): AuctionVirtualLiftUIEvent()
    data class VirtualLiftClosed(val auctionID: String, val auctionStatus: String, val vin: String, val floorPrice: Int): AuctionVirtualLiftUIEvent()
}
