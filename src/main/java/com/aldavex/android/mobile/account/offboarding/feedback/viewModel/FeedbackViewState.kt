/*
 * Screen state: the reason rows plus the chosen reason text, which stays empty until a row is
 * picked.
 */
package com.aldavex.android.mobile.account.offboarding.feedback.viewModel

import com.aldavex.android.mobile.account.offboarding.feedback.view.FeedbackItem

data class FeedbackViewState(
    val feedbackList: List<FeedbackItem>,
    val feedbackProvided: String
)
