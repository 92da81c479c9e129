package com.aldavex.android.analytics

// Analytics events, each holding the data for one event.
sealed class AnalyticsEvent {

    /**
     * Carries no data, so a single shared instance serves every occurrence.
     */
    object FilterWindowOpened : AnalyticsEvent()

    data class DeliveryAddressChanged(
        val userId: String,
        val auctionId: String,
        val auctionStatus: String,
        val vin: String,
        val dealerId: String,
        val floorPrice: Int,
        val saleAmount: Int,
        val transportCost: Int,
        val discountedTransportCost: Int,
        val previousAddress: String,
        val selectedAddress: String,
    ) : AnalyticsEvent()

    data class FailToSubmitAuctionIssue(
        val auctionId: String,
        val dealerId: String,
        val type: String,
        val error: String,
    ) : AnalyticsEvent()

    /**
     * Nested sealed hierarchy, so a `when` over DealerDocuments must cover all three submission
     * stages, and adding a stage breaks every exhaustive match until it is handled.
     */
    sealed class DealerDocuments : AnalyticsEvent() {
        data class DocumentSubmissionStarted(
            val dealerId: String,
            val state: String,
            val documentNumber: String,
            val documentType: String,
        ) : DealerDocuments()

        data class DocumentSubmissionSucceeded(
            val dealerId: String,
            val state: String,
            val documentNumber: String,
            val documentType: String,
        ) : DealerDocuments()

        /**
         * Same fields as the started and succeeded events plus the error, so one submission can be
         * traced across all three stages.
         */
        data class DocumentSubmissionFailed(
            val dealerId: String,
            val state: String,
            val documentNumber: String,
            val documentType: String,
            val error: String,
        ) : DealerDocuments()
    }

}
