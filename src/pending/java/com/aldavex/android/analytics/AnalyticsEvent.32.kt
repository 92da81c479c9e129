package com.aldavex.android.analytics

/**
 * Analytics events
 */
sealed class AnalyticsEvent {
    /**
     * Nullable fields (dealer id, amount, distance) may be absent when the event is built; every
     * other field is required, so callers must pass an empty string rather than null when a value
     * is missing.
     */
    data class TransportationHubReviewOrderClicked(
        val currentQuoteDealerId: Int?,
        val currentQuoteIsOperable: Boolean,
        val currentQuoteVin: String,
        val currentQuotePickupZipCode: String,
        val currentQuoteDeliveryZipCode: String,
        val currentQuoteAmount: Float?,
        val currentQuoteEta: String,
        val currentQuoteDistance: Int?,
        val pickupStreet: String,
        val pickupCity: String,
        val pickupState: String,
        val pickupZip: String,
        val pickupPhone: String,
        val pickupInstructions: String,
        val deliveryStreet: String,
        val deliveryCity: String,
        val deliveryState: String,
        val deliveryZip: String,
        val deliveryPhone: String,
        val deliveryInstructions: String,
        val result: String
    ) : AnalyticsEvent()

    /**
     * Properties are var, so an instance can be changed after creation.
     */
    data class TransportationHubSortOrderChanged(
        var priorDirection: String,
        var newDirection: String,
        var priorCriteria: String,
        var selectedCriteria: String
    ) : AnalyticsEvent()

}
