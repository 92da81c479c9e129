package com.aldavex.android.analytics

// Nested event types for offer declining, offer making, offer window closing and
// offer-page searching and viewing.
sealed class AnalyticsEvent {

    /** Raised when an offer window closes. */
    data class OfferWindowClosed(
        val auctionId: String,
        val auctionStatus: String,
        val floorPrice: Int,
        val amount: Int
    ) : AnalyticsEvent()

    /** Raised when an offer is made. */
    data class OfferMade(
        val userId: String,
        val auctionId: String,
        val auctionStatus: String,
        val floorPrice: Int,
        val dealerId: String,
        val offerAmount: String,
        val currentBidAmount: Int,
        val vin: String?,
        val source: String,
        val acvEstimate: Int?
    ) : AnalyticsEvent()

    /** Raised when an offers deep link is clicked. */
    data class OffersDeepLinkClicked(
        val userId: String
    ) : AnalyticsEvent()

    /** Raised when the Offers page is viewed. */
    data class OffersPageViewed(
        val userId: String,
        val dealerId: String
    ) : AnalyticsEvent()

    /** Raised when offers are searched. */
    data class OffersSearched(
        val userId: String,
        val dealerId: String,
        val searchText: String
    ) : AnalyticsEvent()

    /** Raised when the user confirms declining an offer. */
    data class OfferDeclineConfirmClicked(
        val userId: String,
        val dealerId: String,
        val auctionId: Int,
        val offerId: Int,
        val timeRemaining: String,
        val offerAmount: String,
        val offeringDealerId: Int,
        val floorPrice: String,
        val rejectionReason: String,
        val priceToAccept: Int
    ) : AnalyticsEvent()
}
