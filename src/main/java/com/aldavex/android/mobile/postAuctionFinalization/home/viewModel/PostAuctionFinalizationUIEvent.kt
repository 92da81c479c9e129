/*
 * UI events for the view model; RequestAuction names the auction to load.
 */
package com.aldavex.android.mobile.postAuctionFinalization.home.viewModel

sealed class PostAuctionFinalizationUIEvent {
    data class RequestAuction(val auctionId: Int) : PostAuctionFinalizationUIEvent()
}
