package com.aldavex.android.analytics

// Nested event types that each carry their own fields and produce their own
// equality, hashing and text form.
sealed class AnalyticsEvent {

    /**
     * Two id types sit side by side: here userId and dealerId are Strings, while the LeadGen
     * events take dealerId as an Int, so the same dealer cannot be passed between them without
     * conversion.
     */
    data class LaunchPrevented(
        val userId: String,
        val dealerId: String,
        val savedAuctionId: Int,
        val vin: String,
        val launchCount: Int,
        val autoSell: Boolean,
        val runLane: String,
        val isGreenLight: Boolean,
        val isBlueLight: Boolean,
        val inputfloorPrice: Int,
        val odometer: Int,
        val vehicleMake: String,
        val vehicleModel: String,
        val vehicleYear: Int,
        val pricingRecommendationRejected: Boolean,
        val errorMessage: String
    ) : AnalyticsEvent()

    /**
     * The three LeadGen events carry identical fields, so equality only holds within one type; a
     * failed and a displayed event with equal values are never equal.
     */
    data class LeadGenAPIFailed(
        val auctionId: Int,
        val dealerId: Int,
        val leadSource: String?,
        val campaignName: String?,
        val productOfInterest: String?
    ) : AnalyticsEvent()

    data class LeadGenDisplayed(
        val auctionId: Int,
        val dealerId: Int,
        val leadSource: String?,
        val campaignName: String?,
        val productOfInterest: String?
    ) : AnalyticsEvent()

    data class LeadGenLearnMoreClicked(
        val auctionId: Int,
        val dealerId: Int,
        val leadSource: String?,
        val campaignName: String?,
        val productOfInterest: String?
    ) : AnalyticsEvent()
}
