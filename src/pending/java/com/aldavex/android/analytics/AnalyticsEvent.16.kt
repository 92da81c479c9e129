package com.aldavex.android.analytics

/**
 * Closed hierarchy of analytics payloads; a `when` over it can be exhaustive, so adding a subclass
 * forces every such `when` to handle it.
 */
sealed class AnalyticsEvent {

    sealed class MarketplaceEvents : AnalyticsEvent() {
        data class ListingTypeSelected(val userId: String, val dealerId: String, val listingTypes: List<String>): MarketplaceEvents()

        data class FilterCleared(val dealerId: String, val filterName: String, val value: List<String>, val list: String): MarketplaceEvents()

        /**
         * Here dealerId is an Int, unlike the String dealerId in the sibling events, so the same
         * identifier needs converting depending on the event.
         */
        data class CreateSavedSearchClicked(val dealerId: Int): MarketplaceEvents()
        data class CreditBannerToolTipClicked(val creditAmountDisplayed: Int, val sourcePage: String): MarketplaceEvents()

        data class CrossLaneSectionExpanded(val userId: String): MarketplaceEvents()

        data class CrossLaneSectionCollapsed(val userId: String): MarketplaceEvents()

        /**
         * Every constructor property is private, so callers cannot read fields back from an
         * instance, yet equals, hashCode and toString still cover them all. Nullable lists and
         * strings let unset filters stay distinct from empty ones, and counts travel as strings.
         */
        data class AuctionsSearched(
            private val userId: String,
            private val dealerId: String,
            private val query: List<String>?,
            private val parsedQuery: List<String>?,
            private val completeQuery: List<String>?,
            private val makes: List<String>?,
            private val models: List<String>?,
            private val trims: List<String>?,
            private val years: List<String>?,
            private val floorPrice: List<String>?,
            private val odometer: String?,
            private val distanceFromZip: String?,
            private val region: List<String>?,
            private val bodyTypes: List<String>?,
            private val fuelTypes: List<String>?,
            private val transmission: List<String>?,
            private val greenLight: Boolean,
            private val yellowLight: Boolean,
            private val blueLight: Boolean,
            private val mobilities: List<String>?,
            private val acvInspected: Boolean,
            private val dealershipType: List<String>?,
            private val driveTrains: List<String>?,
            private val colors: List<String>?,
            private val listType: String,
            private val numOfAuctionsMatched: String?,
            private val numOfAuctionsDisplayed: String?,
            private val auctionsDisplayed: List<String>?,
            private val activeSavedSearchIds: List<String>?,
            private val savedSearchActivated: Boolean,
            private val activatedSavedSearchId: String?
        ): MarketplaceEvents()
    }

}
