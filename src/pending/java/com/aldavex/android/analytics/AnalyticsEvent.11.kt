package com.aldavex.android.analytics

// Events reported to analytics: finalized clicks, full CR views, internet connection
// state, and issue screen views.
sealed class AnalyticsEvent {
    /**
     * Equal auction and dealer ids make two events equal, as with any data class.
     */
    data class IssueScreenViewed(
        val auctionId: String,
        val dealerId: String
    ) : AnalyticsEvent()

    data class IssueScreenViewedError(
        val auctionId: String,
        val dealerId: String
    ) : AnalyticsEvent()

    data class FinalizedClicked(
        val userId: String,
        val dealerId: String,
        val auctionId: String,
        val vin: String,
        val status: String,
        val highBidDealerId: String
    ) : AnalyticsEvent()

    /**
     * Unlike the other events, auctionId is an Int here, so callers holding a String id must
     * convert it first.
     */
    data class FullCrViewed(
        val userId: String,
        val auctionId: Int,
        val postPurchase: Boolean,
        val auctionStatus: String,
        val vehicleMake: String,
        val vehicleModel: String,
        val vehicleYear: String,
        val floorPrice: Int
    ) : AnalyticsEvent()

    /**
     * Singleton objects because these events carry no fields; every report of one state is equal
     * to every other.
     */
    object InternetConnectionLost : AnalyticsEvent()
    object InternetConnectionPoor : AnalyticsEvent()
    object InternetConnectionRestored : AnalyticsEvent()
}
