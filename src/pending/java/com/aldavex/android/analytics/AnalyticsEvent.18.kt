package com.aldavex.android.analytics

/**
 * Sealed hierarchy, so a `when` over events can be exhaustive; adding a subclass forces every such
 * `when` without an else branch to handle it.
 */
sealed class AnalyticsEvent {

    sealed class MarketplaceEvents : AnalyticsEvent() {
        data class ReserveMetBadgeSeen(
            val auctionId: Int,
            val floorPrice: Int,
            val highBid: Int?,
            val vin: String,
        ) : MarketplaceEvents()

        data class SavedSearchActivated(
            val name: String,
            val id: Int,
            val list: String,
            val numAuctionsMatched: Int,
            val numAuctionsDisplayed: Int,
            val auctionsDisplayed: List<String>,
        ) : MarketplaceEvents()

        data class SavedSearchDeactivated(
            val name: String,
            val id: Int,
            val list: String,
            val numAuctionsMatched: Int,
            val numAuctionsDisplayed: Int,
            val auctionsDisplayed: List<String>,
        ) : MarketplaceEvents()

        data class SavedSearchEditClicked(
            val dealerId: Int,
            val name: String,
            val id: Int,
            val fromPanel: Boolean = false,
        ) : MarketplaceEvents()
    }

}
