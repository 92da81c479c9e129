package com.aldavex.android.mobile.fragments

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneNumberUtils
import android.view.inputmethod.InputMethodManager
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.util.PhoneNumberValidationListener
import com.aldavex.android.core.util.PhoneTextFormatter
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.acvWebView.AcvWebViewFragment
import com.aldavex.android.mobile.databinding.FragmentSmsOptInBinding
import com.aldavex.android.mobile.viewmodels.LearnMoreListener
import com.aldavex.android.mobile.viewmodels.SmsOptInUIEvent
import com.aldavex.android.mobile.viewmodels.SmsOptInViewModel
import com.aldavex.android.mobile.viewmodels.SmsOptInViewState
import java.util.Locale

class SmsOptInFragment: BaseViewModelFragment<SmsOptInViewState, SmsOptInUIEvent, SmsOptInViewModel, FragmentSmsOptInBinding>(), PhoneNumberValidationListener, LearnMoreListener {

    override fun getVmClass(): Class<SmsOptInViewModel> = SmsOptInViewModel::class.java

    override fun layoutRes(): Int = R.layout.fragment_sms_opt_in

    /**
     * Bound to the main looper so the tooltip reset posted below runs on the UI thread.
     */
    private val toolTipHandler = Handler(Looper.getMainLooper())

    override fun setUpView(view: FragmentSmsOptInBinding) {
        view.ccTitleBar.setBackClick {
            activity?.finish()
        }

        view.tvLearnMore.setOnClickListener {
            viewModel.onUIEvent(SmsOptInUIEvent.LearnMoreClicked(this))
        }

        view.ccSmsOptInToggle.setOnClickListener {
            viewModel.onUIEvent(SmsOptInUIEvent.ToggleSelected)
        }

        view.ccSmsOptInToggle.contentDescription = resources.getString(R.string.cd_sms_opt_in_toggle)

        view.btnSave.setOnClickListener {
            viewModel.onUIEvent(SmsOptInUIEvent.SavePressed)
        }

    }

    override fun updateView(viewState: SmsOptInViewState) {
        // The loading overlay and the form are shown mutually exclusively.
        view.progressBar.show(viewState.loadingVisible)

        view.whiteLoadingScreen.show(viewState.loadingVisible)

        view.clSms.show(!viewState.loadingVisible)

        view.ccTitleBar.title = viewState.heading
        view.tvHeading.text = viewState.title
        view.tvDescription.text = viewState.description
        view.tvLearnMore.text = viewState.subtitle
        view.ccSmsOptInToggle.title = viewState.toggleTitle
        view.ccSmsOptInToggle.description = viewState.toggleDescription
        // The second argument is passed as false on every render of the state.
        view.ccSmsOptInToggle.setIsSelected(viewState.toggleIsSelected, false)
        view.tilPhoneNumber.hint = viewState.phoneNumberTitle
        view.tilPhoneNumber.show(viewState.toggleIsSelected)
        view.btnSave.isEnabled = viewState.isSaveEnabled
        view.tilPhoneNumber.error = viewState.errorText

        // Set on every update regardless of whether errorText is null.
        view.tilPhoneNumber.contentDescription = resources.getString(R.string.cd_sms_opt_in_error)

        // Re-registered on each state update so the tooltip uses the latest
        // phoneNumberDescription.
        view.tilPhoneNumber.setEndIconOnClickListener {
            setToolTipText(viewState.phoneNumberDescription)
            // A long click is what makes the tooltip appear.
            view.tilPhoneNumber.performLongClick()
            // Hide the tooltip again after three seconds
            toolTipHandler.postDelayed({
                setToolTipText(null)
            }, 3000L)
        }

        // One-shot: the event below clears showPhoneNumber, so the number is filled and the
        // formatter added only once rather than on every render.
        if (viewState.showPhoneNumber) {
            // Formats the stored number for the device's current country before showing it.
            view.tietPhone.setText(PhoneNumberUtils.formatNumber(viewState.phoneNumberValue, Locale.getDefault().country))
            // Added after setText, so the prefilled value does not go through the formatter's
            // callbacks.
            view.tietPhone.addTextChangedListener(PhoneTextFormatter(view.tietPhone, this))
            viewModel.onUIEvent(SmsOptInUIEvent.RemoveShowPhoneNumber)
        }
    }

    private fun setToolTipText(text: String?) {
        // Below API 26 View.tooltipText is unavailable, so the end icon is removed instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            view.tilPhoneNumber.endIconDrawable = null
        } else {
            view.tilPhoneNumber.tooltipText = text
        }
    }

    override fun removeErrorMessage() {
        viewModel.onUIEvent(SmsOptInUIEvent.RemovePhoneNumberErrorMessages)
    }

    override fun phoneNumberEmpty() {
        viewModel.onUIEvent(SmsOptInUIEvent.ShowPhoneNumberEmptyError)
    }

    override fun phoneNumberInvalid() {
        viewModel.onUIEvent(SmsOptInUIEvent.ShowPhoneNumberInvalidError)
    }

    override fun phoneNumberChanged(phoneNumber: String) {
        viewModel.onUIEvent(SmsOptInUIEvent.PhoneNumberEdited(phoneNumber))
        // The cast throws if the fragment has no context.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the deprecated toggle call; whether the keyboard shows or hides depends on its
        // current state.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    override fun onClick(url: String) {
        val fragment = AcvWebViewFragment.newInstance(url)
        // Replaces the container content with the web page and adds it to the back stack, so back
        // returns to this screen.
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.container, fragment)?.addToBackStack(null)?.commit()
    }


}
