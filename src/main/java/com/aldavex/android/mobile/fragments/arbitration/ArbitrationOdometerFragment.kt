/*
 * Collects the current odometer reading for an arbitration flow. It sends user input to a view
 * model as UI events and redraws the screen from each view state the view model emits. setUpView
 * reads the auction id from the hosting activity's intent to start the view model, wires the
 * mileage field, checkbox and next button, and observes navigation. updateView then renders every
 * state. The navigation listener must be supplied through createInstance before a Continue
 * navigation arrives.
 */
package com.aldavex.android.mobile.fragments.arbitration

import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.design.textwatcher.OnLinkMovementMethodClickedListener
import com.aldavex.android.core.util.NumberTextUtil
import com.aldavex.android.core.util.ResourceUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.arbitrations.NavigationListener
import com.aldavex.android.mobile.databinding.ArbitrationOdometerFragmentBinding
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationOdometerNavigation
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationOdometerUIEvent
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationOdometerViewModel
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationOdometerViewState

class ArbitrationOdometerFragment : BaseViewModelFragment<ArbitrationOdometerViewState, ArbitrationOdometerUIEvent,
        ArbitrationOdometerViewModel, ArbitrationOdometerFragmentBinding>() {

    /**
     * Assigned only in createInstance, so reading it on an instance built any other way throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigationListener: NavigationListener

    override fun layoutRes(): Int = R.layout.arbitration_odometer_fragment

    override fun getVmClass(): Class<ArbitrationOdometerViewModel> = ArbitrationOdometerViewModel::class.java

    override fun setUpView(view: ArbitrationOdometerFragmentBinding) {
        // No OnStart event is sent when the activity, its intent or the "auctionId" extra is
        // missing.
        activity?.intent?.getStringExtra("auctionId")?.let {
            viewModel.onUIEvent(ArbitrationOdometerUIEvent.OnStart(it))
        }

        view.ccDisclaimer.setMessage(getString(R.string.odometer_evidence_disclaimer))

        view.etCurrentOdometerReading.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Detach while reformatting so setText doesn't re-enter this watcher
                view.etCurrentOdometerReading.removeTextChangedListener(this)
                // An empty field skips reformatting but still reports an empty mileage to the view
                // model below.
                val miles = s.toString()
                if (miles.isNotEmpty()) {
                    val mileage = NumberTextUtil.formatNumberToThousands(miles)
                    view.etCurrentOdometerReading.setText(mileage)
                    // setText resets the caret, so it is moved to the end of the reformatted text
                    // to let typing continue naturally.
                    view.etCurrentOdometerReading.setSelection(view.etCurrentOdometerReading.text?.length ?: 0)
                }
                // Reattached so the next keystroke is formatted again.
                view.etCurrentOdometerReading.addTextChangedListener(this)
                // The view model gets the value without commas, so "12,345" is reported as
                // "12345".
                viewModel.onUIEvent(ArbitrationOdometerUIEvent.MileageTextChanged(s.toString().replace(",", "")))
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        view.btnNext.setOnClickListener {
            viewModel.onUIEvent(ArbitrationOdometerUIEvent.NextButtonClicked)
        }

        viewModel.navigation.observe(viewLifecycleOwner) {
            if (it is ArbitrationOdometerNavigation.Continue) {
                // Only Continue is acted on; any other navigation value is ignored here.
                navigationListener.navigateTo(it.navigateTo)
            }
        }

        view.cbLaunchOdometerDetails.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onUIEvent(ArbitrationOdometerUIEvent.ShouldLaunchOdometerQuestion(isChecked))
        }

        // Clears the error icon on the input layout, so an error on the field shows no icon.
        view.tilCurrentOdometerReading.errorIconDrawable = null
    }

    override fun updateView(viewState: ArbitrationOdometerViewState) {

        // Set odometer header text
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 24 and above take the explicit legacy mode flag, while older devices fall back
            // to the deprecated one-argument overload.
            binding.tvOdometerDisclaimer.text =
                Html.fromHtml(
                    viewState.odometerHeaderText,
                    Html.FROM_HTML_MODE_LEGACY
                )
        } else {
            @Suppress("DEPRECATION")
            binding.tvOdometerDisclaimer.text =
                Html.fromHtml(viewState.odometerHeaderText)
        }

        // Current odometer reading
        binding.tvConditionReportOdometerReading.text = resources.getString(
            R.string.car_mileage,
            NumberTextUtil.formatNumberToThousands(viewState.currentOdometerReading.toString())
        )

        // Continue button enabling & disclaimer background
        binding.btnNext.isEnabled = viewState.canContinue
        // The error flag switches the disclaimer's background so the warning state is visible.
        binding.ccDisclaimer.setBackground(viewState.hasOdometerError)

        with(binding) {
            tvExceeds.show(viewState.exceedsTextVisibility)
            tvExceedsReading.show(viewState.exceedsTextVisibility)
            tvExceeds.text = viewState.exceedsString
            tvExceedsReading.text = viewState.exceedsReading
            ccDisclaimer.setMessage(viewState.ccDisclaimerText)
            btnNext.text = viewState.nextBtnText

            // A new movement method is set on every state update; tapping a link in the header
            // text sends ArbitrationPolicyLinkClicked.
            tvOdometerDisclaimer.apply {
                movementMethod = OnLinkMovementMethodClickedListener {
                    viewModel.onUIEvent(ArbitrationOdometerUIEvent.ArbitrationPolicyLinkClicked)
                }

                setLinkTextColor(
                    ResourceUtils.getColor(
                        activity,
                        R.color.title_secondary_text
                    )
                )
            }

            // The view state can lock the mileage field, for example while the reading may not be
            // changed.
            etCurrentOdometerReading.isEnabled = viewState.isMileageTextBoxEnabled
        }
    }

    companion object {
        /**
         * Exposes createInstance as a static method to Java callers, so they need not go through
         * Companion.
         */
        @JvmStatic
        fun createInstance(listener: NavigationListener) =
            ArbitrationOdometerFragment().apply {
                navigationListener = listener
            }
    }
}
