/*
 * Drives the account-deactivation feedback screen by building seven reason rows from string
 * resources at construction and then reacting to UI events. Selecting a row marks only that row as
 * selected and records its reason text in the view state. Typed extra text is kept in a private
 * field instead of the view state. Saving sends the recorded reason and that text both to the
 * offboarding use case and to analytics with session identifiers. The winback clicks only send
 * analytics, so extra text entered after a save is not included.
 */
package com.aldavex.android.mobile.account.offboarding.feedback.viewModel

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.account.offboarding.OffBoardingUseCase
import com.aldavex.android.mobile.account.offboarding.feedback.view.FeedbackItem

class FeedbackViewModel(
    private val offBoardingUseCase: OffBoardingUseCase,
    private val resources: PlatformResources,
    private val session: SessionInfoProvider,
    private val analytics: SendAnalyticsEventsUseCase

) : SingleViewStateBaseViewModel<FeedbackViewState, FeedbackUIEvent>() {

    /**
     * Holds the latest free text from the input and starts empty. Changing it emits no new view
     * state, and it is only read when a save happens.
     */
    private var additionalInfo: String = ""

    init {
        // Sets the initial state with every row unselected and no reason recorded. A save before
        // any selection therefore passes an empty reason. The last title is the other string, a
        // space, then the explanation string, and setFeedbackProvided relies on that prefix.
        _viewState.value =
            FeedbackViewState(
                feedbackList = listOf(
                    FeedbackItem(
                        winbackMessage = "2",
                        title = resources.getString(R.string.feedback_option1),
                        subtitle = "${resources.getString(R.string.manage_your_notification)} ${resources.getString(R.string.notification_settings)}",
                        selected = false
                    ),
                    FeedbackItem(
                        winbackMessage = "2",
                        title = resources.getString(R.string.feedback_option2),
                        subtitle = "${resources.getString(R.string.contact)} ${resources.getString(R.string.customer_service)} ${resources.getString(R.string.learn_more_about_transferring_account)}",
                        selected = false
                    ),
                    FeedbackItem(
                        winbackMessage = "1",
                        title = resources.getString(R.string.feedback_option3),
                        subtitle = "",
                        selected = false
                    ),
                    FeedbackItem(
                        winbackMessage = "1",
                        title = resources.getString(R.string.feedback_option4),
                        subtitle = "",
                        selected = false
                    ),
                    FeedbackItem(
                        winbackMessage = "1",
                        title = resources.getString(R.string.feedback_option5),
                        subtitle = "",
                        selected = false
                    ),
                    FeedbackItem(
                        winbackMessage = "1",
                        title = resources.getString(R.string.feedback_option6),
                        subtitle = "",
                        selected = false
                    ),
                    FeedbackItem(
                        winbackMessage = "3",
                        title = "${resources.getString(R.string.other)} ${resources.getString(R.string.please_explain_below)}",
                        subtitle = "",
                        selected = false
                    )
                ),
                feedbackProvided = ""
            )
    }

    override fun handleUIEvent(event: FeedbackUIEvent) {
        when (event) {
            is FeedbackUIEvent.OnFeedbackSelected -> {
                // If there is no current state, run is skipped and the state becomes null.
                // Otherwise a new state object is built around the list that updateList returns.
                _viewState.value = viewState.value?.run {
                    copy(
                        feedbackList = updateList(event.position),
                        feedbackProvided = setFeedbackProvided(event.reasonSelected)
                    )
                }
            }
            is FeedbackUIEvent.OnAdditionalInfoInputProvided -> {
                // Only stored here; nothing is emitted or saved until SaveFeedback.
                additionalInfo = event.additionalInfo
            }
            FeedbackUIEvent.SaveFeedback -> {
                // Both values are read at save time, so the reason is whatever row was last
                // selected and the text is whatever was last typed.
                offBoardingUseCase.setFeedbackReason(viewState.value!!.feedbackProvided, additionalInfo)
                analytics.trackEvent(
                    AnalyticsEvent.DeactivateAccountEvents.DeactivateAccountReasonClicked(
                        session.userId,
                        session.dealerId,
                        session.hasMultipleDealerships(),
                        viewState.value!!.feedbackProvided,
                        additionalInfo
                    )
                )
            }
            // This branch and the customer-service branch only record analytics, with no call to
            // the offboarding use case.
            FeedbackUIEvent.NotificationSettingsWinbackActionClicked -> {
                analytics.trackEvent(
                    AnalyticsEvent.DeactivateAccountEvents.NotificationWinbackActionClicked(
                        session.userId,
                        session.dealerId,
                        session.hasMultipleDealerships()
                    )
                )
            }
            FeedbackUIEvent.CustomerServiceWinbackActionClicked -> {
                analytics.trackEvent(
                    AnalyticsEvent.DeactivateAccountEvents.DealershipWinbackActionClicked(
                        session.userId,
                        session.dealerId,
                        session.hasMultipleDealerships()
                    )
                )
            }
        }
    }

    /**
     * Sets the selected flag on each existing item in place, true only at the given index. For
     * position 2 the flags become false, false, true, false, false, false, false. An out-of-range
     * position such as -1 or 7 clears every flag.
     */
    private fun updateList(position: Int): List<FeedbackItem> {
        viewState.value?.feedbackList?.let {
            for (index in it.indices) {
                it[index].selected = index == position
            }
        }
        // Returns the same list instance that was just changed, or an empty list when there is no
        // state.
        return viewState.value?.feedbackList ?: emptyList()
    }

    /**
     * Collapses the last row's combined title, which starts with the other string, down to the
     * bare other string. Any other reason starting with that prefix is collapsed the same way, and
     * every remaining reason passes through unchanged.
     */
    private fun setFeedbackProvided(reason: String): String =
        if (reason.startsWith(resources.getString(R.string.other)))
            resources.getString(R.string.other)
        else
            reason
}
