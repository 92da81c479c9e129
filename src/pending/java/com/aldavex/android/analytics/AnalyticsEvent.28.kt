package com.aldavex.android.analytics

/**
 * Closed set of analytics events; a `when` over this type can be exhaustive, so adding a subclass
 * breaks any such `when` that has no else branch.
 */
sealed class AnalyticsEvent {

    data class TransportationHubGetQuoteClicked(val availableDealerIds: List<String>) : AnalyticsEvent()

    /**
     * Dealer ids are Int here but String in the quote-click and dropdown events, so handlers must
     * convert between them.
     */
    data class TransportationHubGetQuoteBackClicked(
        val dealerId: Int,
        val currentStep: String,
        val backToStep: String,
        val currentQuoteDealerId: Int?,
        val currentQuoteIsOperable: Boolean,
        val currentQuoteVin: String,
        val currentQuotePickupZipCode: String,
        val currentQuoteDeliveryZipCode: String,
        val currentQuotePrice: Float?
    ) : AnalyticsEvent()

    data class TransportationHubGetQuoteDealerDropDownChanged(
        val priorDealerId: String,
        val newDealerId: String
    ) : AnalyticsEvent()

    data class TransportationHubGetQuoteVinEntered(
        val dealerId: Int,
        val vin: String,
        val result: String
    ) : AnalyticsEvent()

    /**
     * Only dealerId and result are required; the other fields are nullable.
     */
    data class TransportationHubGetQuoteFormSubmitted(
        val dealerId: Int,
        val isOperable: Boolean?,
        val vin: String?,
        val pickupZipCode: String?,
        val deliveryZipCode: String?,
        val result: String,
        val quoteAmount: Float?,
        val eta: String?,
        val distance: Int?
    ) : AnalyticsEvent()
}
