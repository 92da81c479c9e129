package com.aldavex.android.analytics

import org.json.JSONObject

// Analytics events, each carrying its own data.

sealed class AnalyticsEvent{
    /**
     * A singleton with no data, so every occurrence is the same instance.
     */
    object SelectedResetPassword: AnalyticsEvent()
    data class SellingTabViewed(val live: Boolean, val ended: Boolean, val runList: Boolean): AnalyticsEvent()
    data class ScheduleProxyClicked(val auctionId: String, val auctionStatus: String, val currentBidAmount: Int, val floorPrice: Int): AnalyticsEvent()
    data class SettingChanged(val newValue: Boolean, val id: String, val name: String): AnalyticsEvent()
    /**
     * Nested sealed group, so a when over AnalyticsEvent can handle every inspection-request event
     * in one branch or match each step event separately.
     */
    sealed class RequestInspection : AnalyticsEvent() {
        /**
         * errors is nullable, so a validation failure can be reported without any error details.
         */
        data class ValidationFailure(val inspectionId: Int, val step: Int, val request: JSONObject, val errors: JSONObject?) : RequestInspection()
        data class StartOverClicked(val inspectionId: Int, val step: Int) : RequestInspection()
        data class BackClicked(val inspectionId: Int, val step: Int) : RequestInspection()
        data class EditClicked(val inspectionId: Int, val step: Int, val request: JSONObject) : RequestInspection()
        /**
         * Carries the step being moved to, where the other step events carry the current step.
         */
        data class NextClicked(val inspectionId: Int, val nextStep: Int, val request: JSONObject) : RequestInspection()
        data class InspectionRequestSubmitted(val inspectionId: Int, val savedAuctionId: Int, val request: JSONObject, val titleAbsent:Boolean, val reservePrice: Int) : RequestInspection()
    }
}
