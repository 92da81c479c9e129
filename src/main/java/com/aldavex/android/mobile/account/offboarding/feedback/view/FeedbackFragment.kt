/*
 * Drives the feedback step of closing an account. Row callbacks are turned into FeedbackUIEvents
 * for the view model. Each new view state pushes feedbackList into the adapter. The support text
 * carries a tappable customer-service span that opens CustomerServiceFragment. The submit button
 * only moves on when feedback has been provided: it sends SaveFeedback and then swaps in the
 * confirmation fragment. Win-back actions are matched against localized strings to open
 * notification settings or the customer-service dialog.
 */
package com.aldavex.android.mobile.account.offboarding.feedback.view

import android.text.method.LinkMovementMethod
import android.view.View
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.design.textwatcher.makeLinks
import com.aldavex.android.core.util.hideSoftKeyboard
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.account.offboarding.confirmation.view.CloseAccountConfirmationFragment
import com.aldavex.android.mobile.account.offboarding.feedback.viewModel.FeedbackUIEvent
import com.aldavex.android.mobile.account.offboarding.feedback.viewModel.FeedbackViewModel
import com.aldavex.android.mobile.account.offboarding.feedback.viewModel.FeedbackViewState
import com.aldavex.android.mobile.activity.settings.SettingsContainerActivity
import com.aldavex.android.mobile.databinding.FragmentCloseAccountFeedbackBinding
import com.aldavex.android.mobile.usecase.UserSettingsUseCase

class FeedbackFragment : BaseViewModelFragment<FeedbackViewState, FeedbackUIEvent, FeedbackViewModel, FragmentCloseAccountFeedbackBinding>(),
    FeedbackClickListener {

    private lateinit var feedbackAdapter: FeedbackAdapter

    override fun setUpView(view: FragmentCloseAccountFeedbackBinding) {
        // Back removes this fragment by looking it up under its simple class name, so this works
        // only if it was added under that tag. Otherwise the lookup returns null and nothing
        // happens.
        view.titleBar.setBackClick {
            hideSoftKeyboard()
            activity?.supportFragmentManager?.findFragmentByTag(FeedbackFragment::class.simpleName)
                ?.also { fragment ->
                    activity?.supportFragmentManager?.beginTransaction()?.remove(fragment)
                        ?.commitNow()
                }
        }
        feedbackAdapter = FeedbackAdapter(this)
        view.rvFeedbackList.adapter = feedbackAdapter

        // makeLinks is given the description text plus the customer-service label and its click
        // listener.
        val spannedString = makeLinks(resources.getString(R.string.feedback_support_description),
            Pair(resources.getString(R.string.customer_service), View.OnClickListener {
                activity?.supportFragmentManager?.let {
                    CustomerServiceFragment.createInstance().show(it, CustomerServiceFragment.TAG)
                }
            })
        )

        // LinkMovementMethod is what makes the clickable spans in this text respond to taps.
        view.tvSupportDescription.movementMethod = LinkMovementMethod.getInstance()
        view.tvSupportDescription.text = spannedString

        // Submitting does nothing while feedbackProvided is null or empty.
        view.bFeedback.setOnClickListener {
            val feedback = viewModel.viewState.value?.feedbackProvided
            if (feedback != null && feedback.isNotEmpty()) {
                // SaveFeedback is sent before the confirmation fragment replaces this one in
                // fl_container. commitNow then runs that replacement synchronously.
                viewModel.onUIEvent(FeedbackUIEvent.SaveFeedback)
                activity?.supportFragmentManager
                    ?.beginTransaction()
                    ?.replace(
                        R.id.fl_container,
                        CloseAccountConfirmationFragment(),
                        CloseAccountConfirmationFragment::class.simpleName
                    )
                    ?.commitNow()
            }
        }
    }

    override fun updateView(viewState: FeedbackViewState) {
        // The adapter only ever receives the view model's current feedbackList.
        feedbackAdapter.updateItems(viewState.feedbackList)
    }

    override fun getVmClass() = FeedbackViewModel::class.java

    override fun layoutRes() = R.layout.fragment_close_account_feedback

    override fun onItemClicked(position: Int, reasonSelected: String) {
        viewModel.onUIEvent(FeedbackUIEvent.OnFeedbackSelected(position, reasonSelected))
    }

    override fun afterAdditionalInfoTextChanged(info: String) {
        viewModel.onUIEvent(FeedbackUIEvent.OnAdditionalInfoInputProvided(info))
    }

    /**
     * The action text is compared with localized resource strings, so it must match them exactly.
     * Any other text is ignored.
     */
    override fun winBackActionClicked(action: String) {
        when {
            action == resources.getString(R.string.notification_settings) -> {
                viewModel.onUIEvent(FeedbackUIEvent.NotificationSettingsWinbackActionClicked)
                context?.let {
                    // Settings opens on the Notifications group id and only when a context is
                    // attached. The analytics-style event above is sent either way.
                    SettingsContainerActivity.start(
                        UserSettingsUseCase.DynamicSettingGroupId.Notifications.id,
                        it
                    )
                }
            }
            action == resources.getString(R.string.customer_service) -> {
                viewModel.onUIEvent(FeedbackUIEvent.CustomerServiceWinbackActionClicked)
                activity?.supportFragmentManager?.let {
                    CustomerServiceFragment.createInstance().show(it, CustomerServiceFragment.TAG)
                }
            }
        }
    }
}
