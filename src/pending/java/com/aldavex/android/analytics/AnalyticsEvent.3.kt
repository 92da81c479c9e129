package com.aldavex.android.analytics

/**
 * Sealed hierarchy, so a `when` over AnalyticsEvent used as an expression must list every
 * subclass; adding an event breaks such `when` expressions until they handle it.
 */
sealed class AnalyticsEvent {

    // ─────────────────────────────────────────────────────────────────────────
    // Arbitration
    // ─────────────────────────────────────────────────────────────────────────

    data class ArbitrationManagementClicked(
        val userId: String,
        val dealerId: String,
        val auctionId: String,
        val vin: String?,
        val odometer: Int?,
        val vehicleMake: String?,
        val vehicleModel: String?,
        val vehicleYear: Int?,
        val price: Int?,
        val wonDate: String?,
    ) : AnalyticsEvent()

    /**
     * Nested sealed class lets handlers match all V2 arbitration events with one `is
     * ArbitrationEventsV2` branch.
     */
    sealed class ArbitrationEventsV2 : AnalyticsEvent() {
        data class StartAnArbitration(
            val auctionId: String,
            val intakeVersion: String,
        ) : ArbitrationEventsV2()

        data class ArbitrationPolicyViewed(
            val auctionId: String,
            val source: String,
            val intakeVersion: String,
        ) : ArbitrationEventsV2()

        data class ArbitrationSubmitted(
            val auctionId: String,
            val intakeVersion: String,
        ) : ArbitrationEventsV2()

        /**
         * Added and Removed carry identical fields, so equal-valued instances of each are equal
         * within their own type but never across types.
         */
        data class ArbitrationEvidenceAdded(
            val auctionId: String,
            val categoryName: String,
            val complaintName: String,
            val fileName: String,
        ) : ArbitrationEventsV2()

        data class ArbitrationEvidenceRemoved(
            val auctionId: String,
            val categoryName: String,
            val complaintName: String,
            val fileName: String,
        ) : ArbitrationEventsV2()
    }
}
