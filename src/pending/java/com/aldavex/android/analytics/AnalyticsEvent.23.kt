package com.aldavex.android.analytics

// Payment and photo analytics events; each nested type holds the data for one event.
sealed class AnalyticsEvent {
    /**
     * auctionStatus and vin are nullable here, so a completed payment can be reported without
     * them; PaymentTransportOptionDeclined requires both.
     */
    data class PaymentCompleted(
        val auctionId: String,
        val auctionStatus: String?,
        val amount: Int,
        val transporting: Boolean,
        val arbitrationPlanId: Int,
        val arbitrationPlanName: String,
        val paymentMethodId: Int,
        val paymentMethodName: String,
        val userId: String,
        val dealerId: String,
        val vin: String?
    ) : AnalyticsEvent()
    /**
     * Carries no fields, so one shared instance stands for every payment view.
     */
    object PaymentViewed : AnalyticsEvent()
    data class PaymentFormSubmitted(
        val auctionId: String,
        val paymentMethodName: String
    ) : AnalyticsEvent()
    data class PaymentTransportFormSubmitted(
        val auctionId: String,
        val wantsTransport: Boolean,
        val transportFee: Int
    ) : AnalyticsEvent()
    /**
     * Shared single instance with no payload, like PaymentViewed.
     */
    object PaymentTransportViewed : AnalyticsEvent()
    data class PaymentTransportOptionDeclined(
        val userId: String,
        val auctionId: String,
        val auctionStatus: String,
        val vin: String,
        val dealerId: String,
        val floorPrice: Int,
        val saleAmount: Int
    ) : AnalyticsEvent()
    /**
     * vehicleYear is a String, not an Int, so it is passed through as given.
     */
    data class PhotoViewed(
        val auctionId: String,
        val auctionStatus: String,
        val photoName: String,
        val vehicleMake: String,
        val vehicleModel: String,
        val vehicleYear: String,
        val floorPrice: Int
    ) : AnalyticsEvent()
}
