package com.aldavex.android.analytics

// Analytics event types: make-offer actions, proxy management and marketplace
// events, each holding its own data.
sealed class AnalyticsEvent {
    /**
     * acvEstimate is nullable and may be absent; floorPrice is always required.
     */
    data class MakeOfferOpenClicked(
        val auctionId: String,
        val auctionStatus: String,
        val floorPrice: Int,
        val source: String,
        val acvEstimate: Int?,
    ) : AnalyticsEvent()

    data class MakeOfferConfirmCancelClicked(
        val auctionId: String,
    ) : AnalyticsEvent()

    data class MakeOfferConfirmClicked(
        val auctionId: String,
    ) : AnalyticsEvent()

    data class MakeOfferFailed(
        val auctionId: String,
        val dealerId: String,
    ) : AnalyticsEvent()

    /**
     * Holds the same fields as MakeOfferOpenClicked, so the open click and the view can carry
     * matching data.
     */
    data class MakeOfferModelViewed(
        val auctionId: String,
        val auctionStatus: String,
        val floorPrice: Int,
        val source: String,
        val acvEstimate: Int?,
    ) : AnalyticsEvent()

    /**
     * Here auctionId is an Int, unlike the String auctionId of the make-offer events, so values
     * cannot be passed between these events unconverted.
     */
    data class ManageProxyButtonClicked(
        val userId: String,
        val auctionId: Int,
        val dealerId: String,
    ) : AnalyticsEvent()

    /**
     * Nested sealed subtype, so a `when` can match all marketplace events as one branch or list
     * each one, and stays exhaustive over the sealed hierarchy.
     */
    sealed class MarketplaceEvents : AnalyticsEvent() {
        data class AuctionImpression(
            val userId: String,
            val auctionId: Int,
            val auctionStatus: String,
            val source: String,
        ) : MarketplaceEvents()

        /**
         * The match and display counts are Strings, not numbers, and odometer and distanceFromZip
         * are single Strings while the other filters are lists.
         */
        data class AuctionsSearched(
            val userId: String,
            val dealerId: String,
            val query: List<String>,
            val parsedQuery: List<String>,
            val completeQuery: List<String>,
            val makes: List<String>,
            val models: List<String>,
            val trims: List<String>,
            val years: List<String>,
            val floorPrice: List<String>,
            val odometer: String,
            val distanceFromZip: String,
            val region: List<String>,
            val bodyTypes: List<String>,
            val fuelTypes: List<String>,
            val transmission: List<String>,
            val greenLight: Boolean,
            val yellowLight: Boolean,
            val blueLight: Boolean,
            val mobilities: List<String>,
            val acvInspected: Boolean,
            val dealershipType: List<String>,
            val driveTrains: List<String>,
            val colors: List<String>,
            val listType: String,
            val numOfAuctionsMatched: String,
            val numOfAuctionsDisplayed: String,
            val auctionsDisplayed: List<String>,
            val activeSavedSearchIds: List<String>,
            val savedSearchActivated: Boolean,
            val activatedSavedSearchId: String,
        ) : MarketplaceEvents()

    }

}
