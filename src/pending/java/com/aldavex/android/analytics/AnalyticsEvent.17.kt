package com.aldavex.android.analytics

/**
 * Root of a sealed hierarchy, so every event subtype is declared here and a `when` over an event
 * can be exhaustive without an else branch. Being data classes, events compare by field values, so
 * two events with identical fields are equal.
 */
sealed class AnalyticsEvent {

    /**
     * Marketplace Events
     */
    sealed class MarketplaceEvents : AnalyticsEvent() {

        /**
         * Marketplace Tab Viewed
         */
        data class MarketplaceTabViewed(
            val numAuctionsInPrivate: String?,
            val numSubListsInPrivate: String?,
            val numAuctionsInPreview: String?,
            val list: String,
            val subList: String?,
            val userId: String,
            val dealerId: String,
            val private: Boolean,
            val preview: Boolean,
            val live: Boolean,
            val ended: Boolean,
            val runList: Boolean,
            val fromTabsMenu: Boolean,
            val numAuctionsShown: String,
            val numAuctionsInLive: String,
            val numAuctionsInRunList: String,
            val numAuctionsInEnded: String,
            val numAuctionsInNegotiation: String?,
            val numAuctionsActiveBuying: String?,
            val numAuctionsInWatchlist: String?,
            val numAuctionsPendingProxies: String?,
            val activeSavedSearchIds: List<String>
        ) : MarketplaceEvents()

        /** Near-reserve badge was seen for an auction. */
        data class NearReserveBadgeSeen(
            val auctionId: Int,
            val floorPrice: Int,
            val highBid: Int?,
            val vin: String
        ) : MarketplaceEvents()
    }

}
