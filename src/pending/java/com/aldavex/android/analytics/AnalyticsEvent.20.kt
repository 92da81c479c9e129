package com.aldavex.android.analytics

/**
 * Closed set of analytics events: every subtype is declared in this file, so a `when` over
 * AnalyticsEvent can be exhaustive without an else branch, and adding a subtype forces each such
 * `when` to handle it.
 */
sealed class AnalyticsEvent {
    object NotificationIconClicked : AnalyticsEvent()
    data class NotificationItemClicked(val auctionId: String) : AnalyticsEvent()
    data class NewAuctionTabViewed(
        val userId: String,
        val dealerId: String,
        val fromTabsMenu: Boolean
    ) : AnalyticsEvent()
    data class OfferAcceptClicked(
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
     * Same fields as OfferAcceptClicked, kept as a separate type so cancel and accept are told
     * apart by type rather than a flag.
     */
    data class OfferAcceptCancelClicked(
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
     * Nested sealed group, so handlers can match all negotiation events with one branch or each
     * subtype separately.
     */
    sealed class NegotiationEvents : AnalyticsEvent() {
        data class AuditTrail(val auctionId: Int, val isAccepted: Boolean, val amount: Int) : NegotiationEvents()
        data class CounterOfferSent(val auctionId: Int, val amount: Int) : NegotiationEvents()
        data class AcceptOfferFailed(val auctionId: Int, val amount: Int) : NegotiationEvents()
        data class DeclineFailed(val auctionId: Int) : NegotiationEvents()
    }
}
