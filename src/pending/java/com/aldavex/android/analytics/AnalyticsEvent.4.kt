package com.aldavex.android.analytics

/**
 * Sealed, so every event type is declared in this file and a `when` over events can be exhaustive
 * without an else branch.
 */
sealed class AnalyticsEvent {

    object ArbitrationViewed : AnalyticsEvent()
    data class ArbitrationPolicyViewed(
        val auctionId: String,
        val auctionStatus: String,
        val source: Source
    ) : AnalyticsEvent() {

        companion object {
            /**
             * The type strings "carview" and "pre_purchase" are the values carried with the event,
             * so renaming an enum constant leaves them unchanged, but editing a string changes the
             * recorded value.
             */
            enum class Source(val type: String) {
                CARVIEW(type = "carview"),
                PREPURCHASE(type = "pre_purchase")
            }
        }
    }

    data class ArbitrationSelectionChosen(
        val auctionId: String,
        val arbitrationId: Int
    ) : AnalyticsEvent()

    data class AuctionIssueDetailScreenLoaded(
        val auctionId: String,
        val dealerId: String
    ) : AnalyticsEvent()

    data class AuctionIssueSubmitted(val auctionId: String, val type: String) : AnalyticsEvent()

}
