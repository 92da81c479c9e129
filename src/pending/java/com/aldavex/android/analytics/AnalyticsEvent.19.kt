package com.aldavex.android.analytics

/**
 * Sealed, so a `when` over events can be exhaustive; adding a subclass forces every such `when` to
 * handle it.
 */
sealed class AnalyticsEvent {

    // region Marketplace Events
    sealed class MarketplaceEvents : AnalyticsEvent() {

        /**
         * Filter fields stay lists of strings even when single-valued, like floorPrice; an empty
         * list means that filter was not set.
         */
        data class SearchSaved(
            val userId: String,
            val dealerId: String,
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
            val savedSearchName: String,
            val savedSearchId: String
        ) : MarketplaceEvents()

        data class SortBy(
            val userId: String,
            val sortBy: String
        ) : MarketplaceEvents()
    }
    // endregion

    // region MyACV Events
    data class MyACVTabViewed(val list: String?, val subList: String?, val fromTabsMenu: Boolean) : AnalyticsEvent()
    // endregion
}
