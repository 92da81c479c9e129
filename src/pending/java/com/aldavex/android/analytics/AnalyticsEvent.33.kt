package com.aldavex.android.analytics

/**
 * Sealed, so a `when` over AnalyticsEvent inside this module can be exhaustive without an else
 * branch, and adding a subtype forces every such `when` to handle it.
 */
sealed class AnalyticsEvent {
    data class TransportationHubStartNewOrderClicked(
        val userId: String,
    ) : AnalyticsEvent()

    /**
     * Fields are var, unlike the other events, so values can be reassigned after construction;
     * prior values default to empty list and null when there is no earlier state.
     */
    data class TransportationHubStatusFilterChanged(
        var priorEnabledStatuses: List<String> = emptyList(),
        var selectedEnabledStatuses: List<String>,
        var priorNumberOfResults: Int? = null,
        var currentNumberOfResults: Int
    ) : AnalyticsEvent()

    data class TransportationHubViewed(
        val availableDealerIds: List<String>,
        val numberOfResults: Int
    ) : AnalyticsEvent()

    data class VinCopied(
        val auctionId: String,
        val auctionStatus: String,
        val vin: String
    ) : AnalyticsEvent()

    data class VirtualLiftClosed(
        val auctionId: String,
        val auctionStatus: String,
        val vin: String,
        val floorPrice: Int
    ) : AnalyticsEvent()

    /**
     * Prices and estimate are carried as strings here, while VirtualLiftClosed carries floorPrice
     * as Int.
     */
    data class ViewMarketReportBadgeClicked(
        val auctionId: Int,
        val dealerId: Int,
        val vehicleVin: String,
        val savedAuctionId: String,
        val acvEstimate: String,
        val minPrice: String,
        val maxPrice: String,
        val floorPrice: String,
        val source: String,
    ) : AnalyticsEvent()
}
