package com.aldavex.android.analytics

/**
 * Sealed, so every event subtype sits in this file and a `when` over AnalyticsEvent can be
 * exhaustive without an else branch.
 */
sealed class AnalyticsEvent {
    /**
     * Quote fields for dealer id, amount and distance are nullable and may be absent; all order
     * and result fields are required non-null strings.
     */
    data class TransportationHubOrderPlaced(
        // quote details
        val currentQuoteDealerId: Int?,
        val currentQuoteIsOperable: Boolean,
        val currentQuoteVin: String,
        val currentQuotePickupZipCode: String,
        val currentQuoteDeliveryZipCode: String,
        val currentQuoteAmount: Float?,
        val currentQuoteEta: String,
        val currentQuoteDistance: Int?,

        // order details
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

        //order result
        val result: String,
        val orderNumber: String
    ) : AnalyticsEvent()


}
