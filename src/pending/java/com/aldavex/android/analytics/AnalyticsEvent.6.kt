package com.aldavex.android.analytics

/**
 * Sealed, so a when over AnalyticsEvent can be exhaustive without an else branch; adding a
 * subclass makes such whens fail to compile until handled.
 */
sealed class AnalyticsEvent {
    /*
        auctions
     */
    data class AuctionViewed(
        val userId: String,
        val dealerId: String,
        val auctionId: String,
        val auctionStatus: String,
        val amount: Int,
        val floorPrice: Int,
        val vehicleMake: String,
        val vehicleModel: String,
        val vehicleYear: String,
        val auctionMessage: String?,
        val views: String,
        val bids: Int,
        val promoMessageId: Int?,
        val vin: String,
        val privateAuction: Boolean,
        val valueAddsVisible: Boolean
    ): AnalyticsEvent()
    data class BidClicked(
        val auctionId: String,
        val auctionStatus: String,
        val currentBidAmount: Int,
        val isProxyButton: Boolean
    ): AnalyticsEvent()

    /**
     * auctionId is an Int here, while AuctionViewed and BidClicked carry it as a String, so code
     * that joins these events must convert one side.
     */
    data class BidPlaced(
        val auctionId: Int,
        val auctionStatus: String,
        val floorPrice: Int,
        val dealerId: String,
        val amount: Int,
        val isProxyBid: Boolean,
        val isPersistentProxy: Boolean,
        val currentBidAmount: Int,
        val vin: String?
    ): AnalyticsEvent()

    /**
     * The message is nullable, so a failure is still recorded when no text comes back.
     */
    data class BidFailed(
        val message: String?
    ): AnalyticsEvent()
}
