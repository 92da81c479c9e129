package com.aldavex.android.analytics

// Analytics event types that carry auction and vehicle details for reporting.
sealed class AnalyticsEvent {

    /**
     * floorPrice is a plain Int with no unit or range check here, so callers decide whether it is
     * dollars or cents.
     */
    data class VirtualLiftExpanded(
        val auctionId: String,
        val auctionStatus: String,
        val vin: String,
        val floorPrice: Int
    ) : AnalyticsEvent()

    /**
     * Every field is a non-null String, so a won option cannot be reported until the user, dealer
     * and high-bid dealer IDs are all known.
     */
    data class WonOptionClicked(
        val userId: String,
        val dealerId: String,
        val auctionId: String,
        val vin: String,
        val status: String,
        val highBidDealerId: String
    ) : AnalyticsEvent()

    data class WonOptionSelected(
        val userId: String,
        val dealerId: String,
        val auctionId: String,
        val vin: String,
        val status: String,
        val selectedOption: String,
        val highBidDealerId: String
    ) : AnalyticsEvent()

    /**
     * titleDate is carried as a String, so its format is whatever the caller passes in.
     */
    data class WonVehicleClicked(
        val userId: String,
        val dealerId: String,
        val auctionId: String,
        val vin: String,
        val status: String,
        val highBidDealerId: String,
        val titleStatus: String,
        val titleDate: String
    ) : AnalyticsEvent()
}
