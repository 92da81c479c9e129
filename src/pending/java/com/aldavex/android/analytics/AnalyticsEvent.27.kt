package com.aldavex.android.analytics

// Nested event types that carry analytics data: a reset-password submission, time spent in the
// photo viewer, a title click, a transport status view, and a transportation click.
sealed class AnalyticsEvent {
    /**
     * Carries no data, so a single object instance stands for every submission; it is compared by
     * identity rather than by field values.
     */
    object SubmitResetPassword : AnalyticsEvent()

    /**
     * The duration's unit is not fixed here; producers and consumers must agree on it.
     */
    data class TimeInPhotoViewer(
        val userId: String,
        val auctionId: String,
        val duration: Long
    ) : AnalyticsEvent()

    /**
     * Only titleStage may be null; every other field must be supplied, even as an empty string.
     */
    data class TitleClicked(
        val userId: String,
        val dealerId: String,
        val auctionId: String,
        val highBidDealerId: String,
        val vin: String,
        val updates: String,
        val titleStatus: String,
        val titleDate: String,
        val titleStage: String?
    ) : AnalyticsEvent()

    data class TransportStatusViewed(
        val auctionId: String
    ) : AnalyticsEvent()

    data class TransportationClicked(
        val userId: String,
        val dealerId: String,
        val auctionId: String,
        val vin: String,
        val datePosted: String,
        val lastModifiedDate: String,
        val lastModifiedByUserId: String,
        val id: String,
        val carrierId: String,
        val status: String
    ) : AnalyticsEvent()
}
