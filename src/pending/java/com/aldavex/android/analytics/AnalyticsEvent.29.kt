package com.aldavex.android.analytics

/**
 * Closed set of event types, so a `when` over an AnalyticsEvent can be exhaustive without an else
 * branch.
 */
sealed class AnalyticsEvent {

    /**
     * dealerId is an Int while currentQuoteDealerId is a nullable String.
     */
    data class TransportationHubGetQuoteXClicked(
        val dealerId: Int,
        val currentStep: String,
        val currentQuoteDealerId: String?,
        val currentQuoteIsOperable: Boolean,
        val currentQuoteVin: String,
        val currentQuotePickupZipCode: String,
        val currentQuoteDeliveryZipCode: String,
        val currentQuotePrice: Float?,
        val currentQuoteResult: String
    ) : AnalyticsEvent()

    data class TransportationHubOrderDetailsViewed(
        val transportOrderId: Int,
        val transportOrderStatus: String
    ) : AnalyticsEvent()
}
