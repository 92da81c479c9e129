package com.aldavex.android.analytics

/**
 * Sealed, so every event subtype must be declared in this module and package, and a `when` over an
 * event can be exhaustive without an `else` branch. Adding a subtype therefore breaks such `when`
 * expressions until they handle it.
 */
sealed class AnalyticsEvent {

    // Carries the details of a launched auction and its ACV pricing fields.
    data class AuctionLaunched(
        val userId: String,
        val auctionId: Int,
        val savedAuctionId: Int,
        val auctionStatus: String,
        val vin: String,
        val runNumber: Int,
        val odometer: Int,
        val vehicleMake: String,
        val vehicleModel: String,
        val vehicleYear: String,
        val dealerId: Int,
        val addressId: Int,
        val autoSell: Boolean,
        val runLane: String,
        val isGreenLight: Boolean,
        val isBlueLight: Boolean,
        val floorPrice: Long,
        val isACVPricingRequired: Boolean,
        val acvPricingLabel: String,
        val acvPricingSubLabel: String,
        val acvPricingSource: String,
        val acvPricingLowValue: String?,
        val acvPricingHighValue: String?,

        val privateLaneId: String,
        val selectedLaneId: String,
        val mlModelType: String
    ) : AnalyticsEvent()
}
