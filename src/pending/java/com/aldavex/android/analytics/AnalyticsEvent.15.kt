package com.aldavex.android.analytics

/**
 * Closed hierarchy: every event type lives in this file, so a when over AnalyticsEvent can be
 * exhaustive without an else branch.
 */
sealed class AnalyticsEvent {

    /**
     * Sealed as well, so marketplace events can be matched as their own group inside a when over
     * AnalyticsEvent.
     */
    sealed class MarketplaceEvents : AnalyticsEvent() {

        // Carries the search filters, the matched and displayed auction counts,
        // and the saved search state of an auction search.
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
            val activatedSavedSearchId: String
        ) : MarketplaceEvents()
    }
}
