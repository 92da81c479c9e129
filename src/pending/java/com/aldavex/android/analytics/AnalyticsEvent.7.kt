package com.aldavex.android.analytics

/**
 * Closed set of analytics events; a `when` over it can be exhaustive without an else branch, so
 * adding a subclass forces every such `when` to handle it.
 */
sealed class AnalyticsEvent {
    data class CapitalFloorplanCheckoutProductPromo(
        val auctionId: Int,
        val dealerId: Int,
        val product: String,
    ) : AnalyticsEvent()

    data class CapitalFloorplanCheckoutDisplayed(
        val userId: String,
        val dealerId: Int,
        val auctionId: Int,
    ) : AnalyticsEvent()

    data class CapitalCheckoutError(
        val userId: String,
        val dealerId: Int,
        val auctionId: Int,
        val product: String,
    ) : AnalyticsEvent()

    data class CapitalAdvantageCheckoutDisplayed(
        val userId: String,
        val dealerId: Int,
        val auctionId: Int,
    ) : AnalyticsEvent()

    /**
     * Parameter order is userId, auctionId, dealerId, unlike its siblings; positional construction
     * must follow this order.
     */
    data class CapitalAdvantageTermsAndConditionsClicked(
        val userId: String,
        val auctionId: Int,
        val dealerId: Int,
    ) : AnalyticsEvent()

    data class CapitalAdvantageCheckoutProductSelection(
        val userId: String,
        val dealerId: Int,
        val auctionId: Int,
        val selection: Boolean,
    ) : AnalyticsEvent()

    /**
     * Here auctionId is a String, unlike the Int ids of the Capital events, so the two kinds can't
     * share an id value without conversion.
     */
    data class BidWindowClosed(
        val auctionId: String,
        val auctionStatus: String,
        val amount: Int,
        val currentBidAmount: Int,
        val isProxyWindow: Boolean,
    ) : AnalyticsEvent()

    /**
     * Carries no data, so one shared instance stands for every occurrence.
     */
    object CancelResetPassword : AnalyticsEvent()

    data class BuyingTabViewed(
        val live: Boolean,
        val ended: Boolean,
        val runList: Boolean,
    ) : AnalyticsEvent()

    data class BlockingInterstitialShown(
        val numAuctionsPending: Int,
    ) : AnalyticsEvent()

}
