package com.aldavex.android.analytics

/**
 * Sealed, so a `when` over events can be exhaustive without an else branch. A new subclass,
 * including one nested under ArbitrationEventsV2, then fails to compile at every such `when` until
 * it is handled. The nullable fields on ArbitrationClaimStarted may each be null independently,
 * and the V2 payloads hold only String and Int fields. As data classes, two events with equal
 * fields compare equal, so duplicate firings cannot be told apart by equality.
 */
sealed class AnalyticsEvent {

    /**
     * Fired when the user starts an arbitration claim.
     */
    data class ArbitrationClaimStarted(
        val userId: String,
        val dealerId: String,
        val auctionId: String,
        val vin: String?,
        val odometer: Int?,
        val vehicleMake: String?,
        val vehicleModel: String?,
        val vehicleYear: Int?,
        val price: Int?,
        val wonDate: String?
    ) : AnalyticsEvent()

    /**
     * Arbitration Claims V2 events.
     * Payloads contain only string/numeric fields.
     */
    sealed class ArbitrationEventsV2 : AnalyticsEvent() {

        /**
         * Fires when a user clicks on a complaint category.
         */
        data class ArbitrationCategoryClicked(
            val auctionId: String,
            val categoryName: String
        ) : ArbitrationEventsV2()

        /**
         * Fires when user clicks Edit on a complaint.
         */
        data class ArbitrationEditComplaintClicked(
            val auctionId: String,
            val categoryName: String,
            val complaintName: String
        ) : ArbitrationEventsV2()

        /**
         * Fires when user clicks Delete on a complaint.
         */
        data class ArbitrationDeleteComplaintClicked(
            val auctionId: String,
            val categoryName: String,
            val complaintName: String
        ) : ArbitrationEventsV2()

        /**
         * Fires when a complaint is added.
         */
        data class ArbitrationComplaintAdded(
            val auctionId: String,
            val categoryName: String,
            val complaintName: String,
            val fileCount: Int
        ) : ArbitrationEventsV2()

        /**
         * Fires when a complaint is deleted.
         */
        data class ArbitrationComplaintDeleted(
            val auctionId: String,
            val categoryName: String,
            val complaintName: String
        ) : ArbitrationEventsV2()
    }

}
