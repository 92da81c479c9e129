/*
 * Navigation events that open or close the market report and photo gallery, or close all
 * fragments.
 */
package com.aldavex.android.mobile.activity.carview

sealed class CarViewNavigationUIEvent {
    data class MarketReportClicked(
        val vin: String,
        val odometer: Int,
        val auctionId: Int,
        val trim: String,
    ) : CarViewNavigationUIEvent()

    object MarketReportClosed : CarViewNavigationUIEvent()

    /**
     * Unlike MarketReportClicked, the auction id is carried here as a String.
     */
    data class PhotoGalleryOpened(
        val auctionId: String,
        val auctionStatus: String,
    ) : CarViewNavigationUIEvent()

    object PhotoGalleryClosed : CarViewNavigationUIEvent()

    /**
     * A plain class rather than an object, so each instance compares equal only to itself.
     */
    class CloseAllFragments : CarViewNavigationUIEvent()
}
