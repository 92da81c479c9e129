/*
 * Shows the transportation step of a payment flow by rendering TransportationViewState and turning
 * clicks into TransportationUIEvent calls on the view model. The fragment moves on by calling
 * onContinueListener with TRANSPORTATION when the view model's navigator emits
 * Navigation.Continue, not when the button is clicked. setUpView resets the view model, then
 * attaches the observer and listeners. updateView sets titles, zip codes and prices only for the
 * initial-load state, and refreshes the dealer, error and footnote fields on every state.
 */
package com.aldavex.android.mobile.fragments.payments

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.aldavex.android.core.design.input.ACVPositiveNegativeButtonInput
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.payments.OnContinueListener
import com.aldavex.android.mobile.databinding.FragmentPaymentTransportationV2Binding
import com.aldavex.android.mobile.fragments.base.BaseViewModelFragment
import com.aldavex.android.mobile.viewmodels.payment.Navigation
import com.aldavex.android.mobile.viewmodels.payment.PaymentFragmentType
import com.aldavex.android.mobile.viewmodels.payment.TransportationUIEvent
import com.aldavex.android.mobile.viewmodels.payment.TransportationViewModel
import com.aldavex.android.mobile.viewmodels.payment.TransportationViewState

class TransportationFragmentV2: BaseViewModelFragment<TransportationViewState, TransportationUIEvent, TransportationViewModel, FragmentPaymentTransportationV2Binding>() {

    /**
     * Set by the host. While it is null, a Continue navigation does nothing.
     */
    var onContinueListener: OnContinueListener? = null


    override fun getVmClass(): Class<TransportationViewModel> {
        return TransportationViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_payment_transportation_v2
    }

    override fun setUpView(view: FragmentPaymentTransportationV2Binding) {

        // Runs before the navigator observer and the click listeners below are attached.
        viewModel.resetViewModel()

        viewModel.navigator.observe(viewLifecycleOwner,
            Observer {
                // Only Continue is handled. Other Navigation values are ignored.
                when (it) {
                    is Navigation.Continue -> onContinueListener?.onContinue(PaymentFragmentType.TRANSPORTATION)
                }
            })

        view.btnTransComp.setOnClickListener {
            // The view model decides whether to emit Continue, for example after it has checked
            // the yes/no answer.
            viewModel.onUIEvent(TransportationUIEvent.ContinueClicked)
        }

        setPaymentSelector()
    }

    private fun setPaymentSelector(){

        // Optional, with title and description cleared, so only the yes and no buttons show.
        view.ccPaymentSelector.setRequired(false)
        view.ccPaymentSelector.setOptionsText(positiveText = getString(R.string.yes),negativeText = getString(R.string.no))

        view.ccPaymentSelector.setTitle(null)
        view.ccPaymentSelector.setDescription(null)
        view.ccPaymentSelector.setListener(object : ACVPositiveNegativeButtonInput.PositiveNegativeInputListener{

            override fun onOptionSelected(newValue: Boolean) {
                // Selecting one option clears the other: true selects only yes and false selects
                // only no. The answer then goes to the view model.
                view.ccPaymentSelector.setSelection(newValue, !newValue)
                viewModel.onUIEvent(TransportationUIEvent.TransportVehicleSwitchClicked(newValue))
            }


        })
    }


    override fun updateView(viewState: TransportationViewState) {

        // Static labels, zip codes and price are written only here, so later states without
        // isInitialLoad leave them untouched.
        if (viewState.isInitialLoad) {

            // Set all values and configurations only on initial load
            view.ccOriginZip.apply {
                setTitle(viewState.originZipTitle)
                setValueContentDescription(getString(R.string.cd_origin_zip_code))
            }
            view.ccDestinationZip.apply {
                setBackgroundRes(viewState.destinationZipBackgroundRes)
                setTitle(viewState.destinationZipTitle)
                setValueContentDescription(getString(R.string.cd_destination_zip_code))
            }
            view.ccTotalPrice.apply {
                setBackgroundRes(viewState.totalPriceBackgroundRes)
                setTitle(viewState.totalPriceTitle)
                setBoldTypeFace()
                setValueContentDescription(getString(R.string.cd_transport_price))
            }

            view.ccOriginZip.apply {
                setValue(viewState.originZipValue)
            }
            view.ccDestinationZip.apply {
                setValue(viewState.destinationZipValue)
            }
            view.ccTotalPrice.apply {
                setValue(viewState.totalPriceFormatted)
            }

            view.tvPriceConfirm.text = viewState.totalPriceConfirmText
        }


        // Everything from here on is applied for every state, including the initial one.
        view.tvTransportDealerIncorrectAddressFootnote.text = viewState.dealerAddressFootnote
        view.tvReadyLogLink.text = viewState.readyLogLinkText

        view.tvTransportDealerName.text = viewState.dealerName
        view.tvTransportDealerAddress.text = viewState.dealerAddress

        // Shows the validation message for the yes/no question that the state carries.
        view.ccPaymentSelector.setErrorText(viewState.questionErrorText)
        view.tvTransportFootnote.text = viewState.transportRejectNote

        showDeliveryAddressInformation(viewState.shouldShowDealerAddress)
    }

    /**
     * The two groups never show together. true shows the delivery address tag, dealer location and
     * incorrect-address footnote and hides the reject note. false does the reverse.
     */
    private fun showDeliveryAddressInformation(showInfo: Boolean){
        if(showInfo) {
            view.tvTransportFootnote.visibility = View.GONE
            view.tvTransportDeliveryAddressTag.visibility = View.VISIBLE
            view.llTransportDealerLocation.visibility = View.VISIBLE
            view.tvTransportDealerIncorrectAddressFootnote.visibility = View.VISIBLE
        } else{
            view.tvTransportFootnote.visibility = View.VISIBLE
            view.tvTransportDeliveryAddressTag.visibility = View.GONE
            view.llTransportDealerLocation.visibility = View.GONE
            view.tvTransportDealerIncorrectAddressFootnote.visibility = View.GONE
        }
    }


}
