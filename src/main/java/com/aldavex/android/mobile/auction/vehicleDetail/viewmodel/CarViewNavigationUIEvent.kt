/*
 * Sealed set of navigation inputs raised by the UI, so handlers can match every case exhaustively;
 * market report events carry vehicle and auction details, while gallery events identify the
 * auction by a string id.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

sealed class CarViewNavigationUIEvent {
    data class MarketReportClicked(
        val vin: String,
        val odometer: Int,
        val auctionId: Int,
        val trim: String
    ) : CarViewNavigationUIEvent()

    data class MarketReportClickedFromMakeOffer(
        val vin: String,
        val odometer: Int,
        val auctionId: Int,
        val trim: String
    ) : CarViewNavigationUIEvent()

    /**
     * Carries no data, so one shared instance serves every close.
     */
    object MarketReportClosed : CarViewNavigationUIEvent()

    data class PhotoGalleryOpened(
        val auctionId: String,
        val auctionStatus: String
    ) : CarViewNavigationUIEvent()

    data class PhotoGalleryClosed(
        val auctionId: String
    ) : CarViewNavigationUIEvent()

    class CloseAllFragments : CarViewNavigationUIEvent()
}
