/*
 * Lets the user choose a payment method while showing the price breakdown. setUpView resets the
 * view model, sends taps on the provider selector and the continue button as
 * PaymentSelectionUIEvents, and watches two streams. The selection stream opens a bottom sheet of
 * providers, and the navigation stream hands off to onContinueListener with PAYMENT_SELECTION on
 * Continue. A pick in the sheet goes back as PaymentProviderSelected, and updateView draws the
 * question and the price rows from PaymentSelectionViewState.
 */
package com.aldavex.android.mobile.fragments.payments

import android.view.View
import com.aldavex.android.core.design.dropdown.setClickToSelectHint
import com.aldavex.android.core.design.dropdown.setClickToSelectText
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.payments.OnContinueListener
import com.aldavex.android.mobile.databinding.FragmentPaymentSelectionV2Binding
import com.aldavex.android.mobile.fragments.SingleSelectBottomSheet
import com.aldavex.android.mobile.fragments.SingleSelectBottomSheetItem
import com.aldavex.android.mobile.fragments.base.BaseViewModelFragment
import com.aldavex.android.mobile.viewmodels.payment.PaymentFragmentType
import com.aldavex.android.mobile.viewmodels.payment.PaymentSelectionNavigation
import com.aldavex.android.mobile.viewmodels.payment.PaymentSelectionUIEvent
import com.aldavex.android.mobile.viewmodels.payment.PaymentSelectionViewModel
import com.aldavex.android.mobile.viewmodels.payment.PaymentSelectionViewState
import com.aldavex.android.mobile.viewmodels.payment.ProviderItem
import com.aldavex.android.mobile.viewmodels.payment.SelectionAction

class PaymentFragmentV2 : BaseViewModelFragment<PaymentSelectionViewState, PaymentSelectionUIEvent, PaymentSelectionViewModel, FragmentPaymentSelectionV2Binding>() {

    var onContinueListener: OnContinueListener? = null

    override fun getVmClass(): Class<PaymentSelectionViewModel> = PaymentSelectionViewModel::class.java

    override fun layoutRes(): Int = R.layout.fragment_payment_selection_v2

    override fun setUpView(view: FragmentPaymentSelectionV2Binding) {

        // The reset comes before the listeners and observers are wired, so no observer sees the
        // earlier state.
        viewModel.resetViewModel()

        view.ccPaymentSelector.setOnClickListener {
            viewModel.onUIEvent(PaymentSelectionUIEvent.PaymentProviderQuestionSelected)
        }
        view.btnContinue.setOnClickListener {
            viewModel.onUIEvent(PaymentSelectionUIEvent.ContinueClicked)
        }
        viewModel.selection.observe(viewLifecycleOwner) {
            it?.let {
                // Every non-null selection is treated as a ProviderSelection; any other
                // SelectionAction subtype would throw ClassCastException at this cast.
                showPaymentProviders(it as SelectionAction.ProviderSelection)
            }
        }

        viewModel.navigation.observe(viewLifecycleOwner){
            // Only Continue acts; every other navigation value falls into the empty else branch.
            when (it){
                is PaymentSelectionNavigation.Continue -> {
                    onContinueListener?.onContinue(PaymentFragmentType.PAYMENT_SELECTION)
                }
                else -> {}
            }
        }
    }

    /**
     * The provider list is not checked for emptiness, so the sheet is created and shown at any
     * list size, including zero.
     */
    private fun showPaymentProviders(paymentProviders: SelectionAction.ProviderSelection) {
        val providerItems = paymentProviders.providers.map { PaymentProviderBottomSheetItem(it) }.toList()
        val bottomSheet = SingleSelectBottomSheet.createInstance(
            getString(R.string.select_payment_method),
            object : SingleSelectBottomSheet.SingleSelectBottomSheetListener<PaymentProviderBottomSheetItem> {
                override fun onItemSelected(item: PaymentProviderBottomSheetItem) {
                    // The original ProviderItem, not the wrapper, is passed back to the view
                    // model.
                    viewModel.onUIEvent(PaymentSelectionUIEvent.PaymentProviderSelected(item.providerItem))
                }

                override fun getItemsToDisplay(): List<PaymentProviderBottomSheetItem> {
                    return providerItems
                }
            })
        bottomSheet.show(childFragmentManager, "Payment Provider Bottom Sheet")
    }

    override fun updateView(viewState: PaymentSelectionViewState) {
        val paymentProviderQuestion= viewState.paymentProviderQuestion
        binding.ccPaymentSelector.setTitle(paymentProviderQuestion.title)
        // Required is fixed at false whatever the state holds, so the field's required marker
        // never follows the question.
        binding.ccPaymentSelector.setRequired(false)
        binding.ccPaymentSelector.setInputErrorText(paymentProviderQuestion.error)
        binding.ccPaymentSelector.setClickToSelectHint(paymentProviderQuestion.hint)
        binding.ccPaymentSelector.setClickToSelectText(paymentProviderQuestion.text)

        // Prices are set on every row, hidden ones included, before visibility is applied.
        binding.ccSalePrice.setPrice(viewState.salePriceValue)
        binding.ccBuyerFee.setPrice(viewState.buyerFeeValue)
        binding.ccTransportation.setPrice(viewState.transportationValue)
        binding.ccBuyerArbitration.setPrice(viewState.arbitrationValue)
        binding.ccTotalPrice.setPrice(viewState.totalValue)
        // GONE rather than INVISIBLE, so a hidden transportation or arbitration row frees its
        // space in the layout.
        binding.ccTransportation.visibility = if(viewState.isTransportVisible) View.VISIBLE else View.GONE
        binding.ccBuyerArbitration.visibility = if(viewState.isArbitrationVisible) View.VISIBLE else View.GONE
    }

    /**
     * Implements the plain SingleSelectBottomSheetItem with no subtitle, mapping the provider's
     * text to the title.
     */
    class PaymentProviderBottomSheetItem(val providerItem: ProviderItem): SingleSelectBottomSheetItem{
        override fun getId(): String = providerItem.id

        override fun getTitle(): String = providerItem.text

        override fun isSelected(): Boolean = providerItem.isSelected
    }
}
