/*
 * Renders the SMS opt-in screen from SmsOptInViewState and turns user actions into SmsOptInUIEvent
 * calls on the view model. setUpView wires the back, learn-more, toggle and save clicks once, and
 * updateView reapplies every field on each new state. PhoneTextFormatter reports empty, invalid
 * and changed numbers through the PhoneNumberValidationListener methods, which forward them as
 * events. The fragment passes itself as the LearnMoreListener in the learn-more event, and its
 * onClick opens a given URL in a web view fragment.
 */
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
     * Bound to the main looper, so the delayed tooltip clearing runs on the UI thread.
     */
    private val toolTipHandler = Handler(Looper.getMainLooper())

    override fun setUpView(view: FragmentSmsOptInBinding) {
        // Back finishes the whole activity rather than popping the fragment back stack.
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
        // loadingVisible shows the progress bar and the white cover while loading, and the content
        // group clSms gets the opposite value.
        binding.progressBar.show(viewState.loadingVisible)

        binding.whiteLoadingScreen.show(viewState.loadingVisible)

        binding.clSms.show(!viewState.loadingVisible)

        binding.ccTitleBar.setTitle(viewState.heading)
        binding.tvHeading.text = viewState.title
        binding.tvDescription.text = viewState.description
        binding.tvLearnMore.text = viewState.subtitle
        binding.ccSmsOptInToggle.setTitle(viewState.toggleTitle)
        binding.ccSmsOptInToggle.setDescription(viewState.toggleDescription)
        binding.ccSmsOptInToggle.setIsSelected(viewState.toggleIsSelected, false)
        binding.tilPhoneNumber.hint = viewState.phoneNumberTitle
        // The phone field is shown only while the toggle is selected.
        binding.tilPhoneNumber.show(viewState.toggleIsSelected)
        binding.btnSave.isEnabled = viewState.isSaveEnabled
        binding.tilPhoneNumber.error = viewState.errorText

        binding.tilPhoneNumber.contentDescription = resources.getString(R.string.cd_sms_opt_in_error)

        // The listener is replaced on every state, so the tooltip uses the latest
        // phoneNumberDescription. The long click shows the tooltip, and the delayed call clears it
        // after 3000 ms.
        binding.tilPhoneNumber.setEndIconOnClickListener {
            setToolTipText(viewState.phoneNumberDescription)
            binding.tilPhoneNumber.performLongClick()
            // Hide the tooltip again after three seconds
            toolTipHandler.postDelayed({
                setToolTipText(null)
            }, 3000L)
        }

        // Each run of this block sets the text formatted for the default locale's country, adds
        // one more PhoneTextFormatter watcher, then sends RemoveShowPhoneNumber to the view model.
        if (viewState.showPhoneNumber) {
            binding.tietPhone.setText(PhoneNumberUtils.formatNumber(viewState.phoneNumberValue, Locale.getDefault().country))
            binding.tietPhone.addTextChangedListener(PhoneTextFormatter(binding.tietPhone, this))
            viewModel.onUIEvent(SmsOptInUIEvent.RemoveShowPhoneNumber)
        }
    }

    private fun setToolTipText(text: String?) {
        // View tooltips exist from API 26 (O); on older versions both showing and clearing remove
        // the end icon instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            binding.tilPhoneNumber.endIconDrawable = null
        } else {
            binding.tilPhoneNumber.tooltipText = text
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
        // Each reported number change also toggles the soft keyboard.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    override fun onClick(url: String) {
        val fragment = AcvWebViewFragment.newInstance(url)
        // Replaces the container with the web view and adds the change to the back stack, so
        // system back returns to this screen.
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.container, fragment)?.addToBackStack(null)?.commit()
    }


}
