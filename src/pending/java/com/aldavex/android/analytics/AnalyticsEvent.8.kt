package com.aldavex.android.analytics

/**
 * Closed set of analytics payloads; every subtype is declared in this file, so a `when` over
 * AnalyticsEvent can be exhaustive without an else branch.
 */
sealed class AnalyticsEvent {
    enum class Source {
        DEFAULT,
        CAPITAL_HOMESCREEN,
        CURRENT_FILTERS,
        CAPITAL_FLOORPLAN_BODY,
        CAPITAL_FLOORPLAN_SELECTION
    }

    /**
     * The lowercase name is used as is; renaming it changes every reference site.
     */
    enum class vehicleImageIndexType {
        FULL,
        CM
    }

    /**
     * An empty list is a valid payload.
     */
    data class ClearedFilters(val filterNames: List<String>) : AnalyticsEvent()

    data class CapitalFloorplanCheckoutProductSelection(
      val userId: String,
      val dealerId: Int,
      val auctionId: Int,
      val selection: Boolean,
    ) : AnalyticsEvent()
    data class CapitalOutOfRange(
      val auctionId: Int,
      val total: Int,
      val capitalProduct: String,
    ) : AnalyticsEvent()

    /**
     * All fields except auctionId and year are free-form strings, none nullable.
     */
    data class CapitalVehicleInEligible(
      val auctionId: Int,
      val make: String,
      val model: String,
      val year: Int,
      val className: String,
      val trim: String,
      val capitalProduct: String,
      val ineligibilityReason: String
    ) : AnalyticsEvent()

    data class CapitalUtilizationMessagePresented(
      val userId: String,
      val dealerId: Int,
      val product: String,
      val message: String
    ) : AnalyticsEvent()
}
