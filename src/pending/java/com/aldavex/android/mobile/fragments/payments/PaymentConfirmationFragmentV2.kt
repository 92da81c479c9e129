/*
 * Shows the final payment summary. updateView writes sale price, buyer fee, transportation,
 * arbitration and total from PaymentConfirmationViewState into line item rows. The done button
 * reports completion to onContinueListener. The UI event type is Unit, and this fragment sends no
 * events to its view model.
 */
package com.aldavex.android.mobile.fragments.payments

import android.view.View
import com.aldavex.android.core.design.list.PaymentLineItemComponent
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.payments.OnContinueListener
import com.aldavex.android.mobile.databinding.FragmentPaymentConfirmationBinding
import com.aldavex.android.mobile.fragments.base.BaseViewModelFragment
import com.aldavex.android.mobile.viewmodels.payment.PaymentConfirmationViewModel
import com.aldavex.android.mobile.viewmodels.payment.PaymentConfirmationViewState

import kotlin.Unit

class PaymentConfirmationFragmentV2 : BaseViewModelFragment<PaymentConfirmationViewState, Unit, PaymentConfirmationViewModel, FragmentPaymentConfirmationBinding>() {

    var onContinueListener: OnContinueListener? = null

    override fun getVmClass(): Class<PaymentConfirmationViewModel> = PaymentConfirmationViewModel::class.java

    override fun layoutRes(): Int = R.layout.fragment_payment_confirmation

    override fun setUpView(view: FragmentPaymentConfirmationBinding) {
        view.ccDoneButton.setOnClickListener {
            // Calls onComplete rather than onContinue, so no PaymentFragmentType is passed; with a
            // null listener the button does nothing.
            onContinueListener?.onComplete()
        }
    }

    override fun updateView(viewState: PaymentConfirmationViewState) {
        // Rows are found by id on the root view; requireView throws if the fragment has no view at
        // that point.
        requireView().findViewById<PaymentLineItemComponent>(R.id.cc_sale_price).setPrice(viewState.salePrice)
        requireView().findViewById<PaymentLineItemComponent>(R.id.cc_buyer_fee).setPrice(viewState.buyerFee)
        // GONE removes the row from layout entirely. Its price is still set below, so the row is
        // already current if a later state shows it.
        requireView().findViewById<PaymentLineItemComponent>(R.id.cc_transportation).visibility =
            if (viewState.transportationVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        requireView().findViewById<PaymentLineItemComponent>(R.id.cc_transportation).setPrice(viewState.transportationCost)
        requireView().findViewById<PaymentLineItemComponent>(R.id.cc_arbitration).visibility =
            if (viewState.arbitrationVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        requireView().findViewById<PaymentLineItemComponent>(R.id.cc_arbitration).setPrice(viewState.arbitrationCost)
        // The total comes straight from buyerTotal and is not summed here, so hiding a row does
        // not change the displayed total.
        requireView().findViewById<PaymentLineItemComponent>(R.id.cc_total_price).setPrice(viewState.buyerTotal)
    }
}
