/*
 * Closed set of user actions sent from the feedback screen to its view model: choosing a reason,
 * typing extra text, saving, and tapping either winback link.
 */
package com.aldavex.android.mobile.account.offboarding.feedback.viewModel

sealed class FeedbackUIEvent {
    data class OnFeedbackSelected(val position: Int, val reasonSelected: String): FeedbackUIEvent()
    data class OnAdditionalInfoInputProvided(val additionalInfo: String): FeedbackUIEvent()
    object SaveFeedback: FeedbackUIEvent()
    object NotificationSettingsWinbackActionClicked: FeedbackUIEvent()
    object CustomerServiceWinbackActionClicked: FeedbackUIEvent()
}
