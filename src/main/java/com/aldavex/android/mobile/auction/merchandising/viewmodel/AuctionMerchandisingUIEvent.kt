/*
 * Sealed set of screen events; only view setup exists, carrying the auction id.
 */
package com.aldavex.android.mobile.auction.merchandising.viewmodel

sealed class AuctionMerchandisingUIEvent {
    data class OnViewSetup(val auctionId: Int) : AuctionMerchandisingUIEvent()
}
