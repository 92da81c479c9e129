package com.aldavex.android.analytics

/**
 * Sealed, so a `when` over these events must cover every subclass; adding an event forces each
 * exhaustive `when` to handle it.
 */
sealed class AnalyticsEvent {

    // Events around deactivating an account and the winback actions offered instead.
    sealed class DeactivateAccountEvents : AnalyticsEvent() {
        /**
         * Every event here carries the same user, dealer and multiDealer fields.
         */
        data class DeactivateAccountClicked(
            val userId: String,
            val dealerId: String,
            val multiDealer: Boolean
        ) : AnalyticsEvent()

        data class DeactivateAccountConfirmationClicked(
            val userId: String,
            val dealerId: String,
            val multiDealer: Boolean
        ) : AnalyticsEvent()

        /**
         * Both the chosen reason and the user's free-text input are carried, so the free text may
         * be empty when only a preset reason is picked.
         */
        data class DeactivateAccountReasonClicked(
            val userId: String,
            val dealerId: String,
            val multiDealer: Boolean,
            val reason: String,
            val userInput: String
        ) : AnalyticsEvent()

        data class NotificationWinbackActionClicked(
            val userId: String,
            val dealerId: String,
            val multiDealer: Boolean
        ) : AnalyticsEvent()

        data class DealershipWinbackActionClicked(
            val userId: String,
            val dealerId: String,
            val multiDealer: Boolean
        ) : AnalyticsEvent()
    }
}
