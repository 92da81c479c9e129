package com.aldavex.android.analytics

/**
 * Each subclass is one analytics event; being sealed, a `when` over AnalyticsEvent must cover
 * every subclass, so adding one breaks exhaustive matches until they handle it.
 */
sealed class AnalyticsEvent {

    // Group: Offers

    // Offer Accept Confirm Clicked
    data class OfferAcceptConfirmClicked(
        val userId: String,
        val dealerId: String,
        val auctionId: Int,
        val offerId: Int,
        val timeRemaining: String,
        val offerAmount: String,
        val offeringDealerId: Int,
        val floorPrice: String
    ) : AnalyticsEvent()

    /**
     * Offer Decline Cancel Clicked, with the same fields as the other offer events.
     */
    data class OfferDeclineCancelClicked(
        val userId: String,
        val dealerId: String,
        val auctionId: Int,
        val offerId: Int,
        val timeRemaining: String,
        val offerAmount: String,
        val offeringDealerId: Int,
        val floorPrice: String
    ) : AnalyticsEvent()

    // Offer Decline Clicked
    data class OfferDeclineClicked(
        val userId: String,
        val dealerId: String,
        val auctionId: Int,
        val offerId: Int,
        val timeRemaining: String,
        val offerAmount: String,
        val offeringDealerId: Int,
        val floorPrice: String
    ) : AnalyticsEvent()
}
