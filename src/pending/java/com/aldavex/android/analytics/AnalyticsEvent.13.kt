package com.aldavex.android.analytics

/**
 * Sealed, so every event type is a subclass in this file and a `when` over AnalyticsEvent can be
 * exhaustive without an else branch.
 */
sealed class AnalyticsEvent {

    // Authentication
    data class LoginClicked(val email: String) : AnalyticsEvent()
    data class LoggedIn(val userId: String, val email: String) : AnalyticsEvent()
    /**
     * Error is nullable, so a failed login may be reported with no error text.
     */
    data class LoginFailed(val email: String, val error: String?) : AnalyticsEvent()

    // Offers
    data class MakeOfferButtonClicked(
        val auctionId: String,
        val auctionStatus: String,
        val floorPrice: Int,
        val source: String,
        val acvEstimate: Int?,
        val amount: Int
    ) : AnalyticsEvent()

    // Lead Generation
    data class LeadGenTermsNotSelected(
        val auctionId: Int,
        val dealerId: Int,
        val leadSource: String?,
        val campaignName: String?,
        val productOfInterest: String?
    ) : AnalyticsEvent()
    /**
     * Same fields as LeadGenTermsNotSelected; ids here are Int while other events carry them as
     * String.
     */
    data class LeadGenRequestMoreClicked(
        val auctionId: Int,
        val dealerId: Int,
        val leadSource: String?,
        val campaignName: String?,
        val productOfInterest: String?
    ) : AnalyticsEvent()

    /**
     * Amounts and costs are plain Int with no unit or currency attached.
     */
    data class LearnMoreClicked(
        val userId: String,
        val auctionId: String,
        val auctionStatus: String,
        val vin: String,
        val dealerId: String,
        val floorPrice: Int,
        val saleAmount: Int,
        val transportCost: Int,
        val discountedTransportCost: Int
    ) : AnalyticsEvent()

}
