/*
 * Runs the last step of closing an account: it lists benefits of staying, asks the user to type
 * the upper-case confirm word, and only then sends DeactivateUser to the view model. State comes
 * back through updateView, which toggles the progress bar. Once deactivationRequested is set,
 * updateView replaces the container with CloseAccountFragment under its simple class name, the tag
 * that fragment later uses to remove itself. Both back paths swap in FeedbackFragment the same
 * way.
 */
package com.aldavex.android.mobile.account.offboarding.confirmation.view

import android.text.Editable
import android.text.TextWatcher
import androidx.core.text.HtmlCompat
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.util.hideSoftKeyboard
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.account.offboarding.closeAccount.view.CloseAccountFragment
import com.aldavex.android.mobile.account.offboarding.confirmation.viewModel.ConfirmationUIEvent
import com.aldavex.android.mobile.account.offboarding.confirmation.viewModel.ConfirmationViewModel
import com.aldavex.android.mobile.account.offboarding.confirmation.viewModel.ConfirmationViewState
import com.aldavex.android.mobile.account.offboarding.feedback.view.FeedbackFragment
import com.aldavex.android.mobile.databinding.FragmentCloseAccountConfirmationBinding
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale

class CloseAccountConfirmationFragment :
    BaseViewModelFragment<ConfirmationViewState, ConfirmationUIEvent, ConfirmationViewModel, FragmentCloseAccountConfirmationBinding>() {
    override fun layoutRes() = R.layout.fragment_close_account_confirmation

    /**
     * Assigned in setUpView; reading it before then throws.
     */
    private lateinit var benefitsAdapter: BenefitsAdapter

    override fun setUpView(view: FragmentCloseAccountConfirmationBinding) = with(view) {

        titleBar.setBackClick {
            hideSoftKeyboard()
            navigateToFeedback()
        }

        benefitsAdapter = BenefitsAdapter()
        view.rvBenefitsList.adapter = benefitsAdapter

        // Three fixed benefit strings, shown in this order.
        benefitsAdapter.updateItems(
            listOf(
                resources.getString(R.string.more_profit),
                resources.getString(R.string.bid_confidently),
                resources.getString(R.string.can_help_to_set_filters)
            )
        )

        // The string is parsed as HTML in legacy mode, so markup inside it renders as styling.
        view.tvTypeConfirm.text = HtmlCompat.fromHtml(
            resources.getString(R.string.type_confirm),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )


        val etConfirmLayout = view.etConfirmLayout
        setupFloatingLabelError(etConfirmLayout)

        view.bBack.setOnClickListener {
            navigateToFeedback()
        }

        view.bConfirm.setOnClickListener {
            val confirmText = view.etConfirmLayout.editText?.text.toString()
            // Locale.ROOT keeps the result independent of the device locale. The comparison is
            // case-sensitive: for a confirm word "Confirm", only "CONFIRM" passes, and any other
            // input silently does nothing.
            val confirmString = resources.getString(R.string.confirm).uppercase(Locale.ROOT)

            if(confirmText == confirmString) {
                // No event is sent while the fragment has no context.
                context?.let {
                    viewModel.onUIEvent(ConfirmationUIEvent.DeactivateUser(context = it))
                }
            }
        }
    }

    override fun updateView(viewState: ConfirmationViewState) {
        binding.pbCloseAccount.show(viewState.isLoading)

        // This runs on every state update, so each state with deactivationRequested true triggers
        // the replace again.
        if (viewState.deactivationRequested) {
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(
                    R.id.fl_container,
                    CloseAccountFragment(),
                    CloseAccountFragment::class.simpleName
                )?.commitNow()
        }
    }

    private fun navigateToFeedback() {
        // commitNow swaps the fragment synchronously, before this method returns.
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.fl_container, FeedbackFragment(), FeedbackFragment::class.simpleName)
            ?.commitNow()
    }

    private fun setupFloatingLabelError(layout: TextInputLayout) {
        // Upper-cased the same way as in the confirm click, so the watcher and the button agree on
        // what counts as a match.
        val confirmHint = layout.context.resources.getString(R.string.confirm).uppercase(Locale.ROOT)
        val confirmationHint = layout.context.resources.getString(R.string.confirmation)
        layout.hint = confirmHint

        layout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // On an exact match, the same message is shown as neutral helper text and the
                // error state is cleared.
                if (s.toString() == confirmHint) {
                    layout.helperText =
                        layout.context?.resources?.getString(R.string.type_in_all_caps)
                    layout.isErrorEnabled = false
                } else {
                    // any text other than the exact upper-case hint shows the all-caps error
                    layout.error = layout.context?.resources?.getString(R.string.type_in_all_caps)
                    layout.isErrorEnabled = true
                    // Dropping the error icon leaves only the message text in the error state.
                    layout.errorIconDrawable = null
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Once the field gains focus, the hint changes from the confirm word to the confirmation
        // label; losing focus does not change it back.
        layout.editText?.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                layout.hint = confirmationHint
            }
        }
    }

    override fun getVmClass(): Class<ConfirmationViewModel> = ConfirmationViewModel::class.java
}
