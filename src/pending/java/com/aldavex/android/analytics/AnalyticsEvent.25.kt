package com.aldavex.android.analytics

/**
 * Closed set of analytics events: because the class is sealed, a `when` over an AnalyticsEvent can
 * be exhaustive without an else branch, so adding a subclass forces every such `when` to handle
 * it.
 */
sealed class AnalyticsEvent {

    /* ── Proxy schedule events ─────────────────────────────────────────────── */

    data class ProxyScheduleClicked(
        val auctionId: String,
        val floorPrice: Int,
        val auctionStatus: String,
        val dealerId: Int,
        val currentBidAmount: Int
    ) : AnalyticsEvent()

    data class ProxyScheduleWindowClosed(
        val auctionId: String,
        val floorPrice: Int,
        val amount: Int,
        val auctionStatus: String,
        val currentBidAmount: Int
    ) : AnalyticsEvent()

    /**
     * The only proxy event carrying `persistent` and `vin`; field order differs from the sibling
     * events, so construct it with named arguments.
     */
    data class ProxyScheduled(
        val auctionId: String,
        val auctionStatus: String,
        val floorPrice: Int,
        val amount: Int,
        val currentBidAmount: Int,
        val persistent: Boolean,
        val vin: String
    ) : AnalyticsEvent()

    /* ── Push notification clicks ──────────────────────────────────────────── */

    data class PushNotificationClicked(
        val userId: String,
        val auctionId: String,
        val messageType: String
    ) : AnalyticsEvent()

    /* ── Recommended Price events ───────────────────────────────────────────── */

    data class RecommendedPriceDisplayed(
        val userId: String,
        val dealerId: String,
        val savedAuctionId: Int,
        val vin: String,
        val required: Boolean,
        val source: String,
        val floorPrice: String?,
        val ceilingPrice: String?,
        val launchCount: Int,
        val priceLabel: String?,
        val sublabel: String?
    ) : AnalyticsEvent()

    /**
     * Carries no auction or user identifiers, only `refinedBy`.
     */
    data class RefinedClicked(
        val refinedBy: String
    ) : AnalyticsEvent()

}
