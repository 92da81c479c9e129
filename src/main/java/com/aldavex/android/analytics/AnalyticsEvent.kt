package com.aldavex.android.analytics

/**
 * Sealed hierarchy of the analytics events tracked by the app.
 */
sealed class AnalyticsEvent {
    /**
     * Data classes get value equality and a generated toString, so two events with the same fields
     * compare equal; every property here is a primitive or String with no defaults, so each must
     * be supplied at the call site.
     */
    data class AppOpened(val coldStart: Boolean, val areNotificationsEnabled: Boolean): AnalyticsEvent()

    /**
     * A single shared instance, since this event carries no fields.
     */
    object AccountScreenOpened: AnalyticsEvent()


    // AMP Playback Events
    data class AmpPlaybackStarted(
        val vin: String,
        val auctionId: String,
        val auctionStatus: String,
        val floorPrice: Int
    ): AnalyticsEvent()

    data class AmpPlaybackPaused(
        val vin: String,
        val auctionId: String,
        val auctionStatus: String
    ): AnalyticsEvent()

    data class AmpPlaybackEnded(
        val vin: String,
        val auctionId: String,
        val auctionStatus: String
    ): AnalyticsEvent()

    /**
     * Dates here are plain Strings, so their format is whatever the caller supplies; nothing in
     * this class parses or checks them.
     */
    data class ArbitrationClaimIneligible(
        val userId: String,
        val dealerId: String,
        val auctionId: String,
        val vin: String,
        val odometer: Int,
        val vehicleMake: String,
        val vehicleModel: String,
        val vehicleYear: String,
        val price: Int,
        val wonDate: String,
        val arbitrationAttemptDate: String,
    ) : AnalyticsEvent()


}
