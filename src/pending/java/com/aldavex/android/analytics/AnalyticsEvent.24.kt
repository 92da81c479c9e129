package com.aldavex.android.analytics

/**
 * Closed set of analytics payloads: every subclass is declared in this file, so a `when` over
 * AnalyticsEvent can be exhaustive without an else branch. Identifier types differ between events:
 * PremiumPackagesViewed carries dealerId and auctionId as Int, while ProxyEdited and ProxyCanceled
 * carry them as String. ProxyEdited records both amount and oldAmount, so the change can be
 * reported without a second event.
 */
sealed class AnalyticsEvent {

    /**
     * Event: PhotoViewerOpened
     * Triggered when a photo viewer gets opened
     */
    data class PhotoViewerOpened(
        val auctionId: String,
        val auctionStatus: String,
    ) : AnalyticsEvent()

    /**
     * Event: PhotoZoomedIn
     * Triggered when a photo gets zoomed in
     */
    data class PhotoZoomedIn(
        val auctionId: String,
        val auctionStatus: String,
        val photoName: String
    ) : AnalyticsEvent()

    /**
     * Event: PremiumPackagesViewed
     * Triggered when the premium packages are viewed
     */
    data class PremiumPackagesViewed(
        val userId: String,
        val dealerId: Int,
        val auctionId: Int,
        val auctionStatus: String,
        val currentHighBid: Int,
        val acvEstimate: Int,
        val packages: List<String>,
        val packageCount: Int,
        val totalMsrp: Int
    ) : AnalyticsEvent()

    /**
     * Event: ProxyEdited
     * Triggered when user edits the proxy
     */
    data class ProxyEdited(
        val userId: String,
        val dealerId: String,
        val auctionId: String,
        val floorPrice: Int,
        val auctionStatus: String,
        val amount: Int,
        val oldAmount: Int,
        val isPersistentProxy: Boolean,
        val vin: String,
        val from: String
    ) : AnalyticsEvent()

    /**
     * Event: ProxyCanceled
     * Triggered when user cancels the proxy
     */
    data class ProxyCanceled(
        val dealerId: String,
        val auctionId: String,
        val userId: String,
        val floorPrice: Int,
        val auctionStatus: String,
        val amount: Int,
        val isPersistentProxy: Boolean,
        val vin: String,
        val from: String
    ) : AnalyticsEvent()

}
