/*
 * Lets the user pick a dealership in the payment flow. setUpView resets the view model, sends taps
 * on the selector and the select button as DealershipUIEvents, and watches the view model's
 * selection to open a single-select bottom sheet of dealerships. A pick in the sheet goes back to
 * the view model as DealershipSelected, and updateView draws the dealership question from
 * DealershipViewState. When that state has the dealership confirmed, control passes to
 * onContinueListener with the DEALERSHIP type.
 */
package com.aldavex.android.mobile.fragments.payments

import com.aldavex.android.core.design.dropdown.setClickToSelectHint
import com.aldavex.android.core.design.dropdown.setClickToSelectText
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.payments.OnContinueListener
import com.aldavex.android.mobile.databinding.FragmentDealershipSelectionV2Binding
import com.aldavex.android.mobile.fragments.SingleSelectBottomSheet
import com.aldavex.android.mobile.fragments.SingleSelectItemWithSubtitle
import com.aldavex.android.mobile.fragments.base.BaseViewModelFragment
import com.aldavex.android.mobile.viewmodels.payment.DealershipItem
import com.aldavex.android.mobile.viewmodels.payment.DealershipSelection
import com.aldavex.android.mobile.viewmodels.payment.DealershipUIEvent
import com.aldavex.android.mobile.viewmodels.payment.DealershipViewModel
import com.aldavex.android.mobile.viewmodels.payment.DealershipViewState
import com.aldavex.android.mobile.viewmodels.payment.PaymentFragmentType

class DealershipFragmentV2: BaseViewModelFragment<DealershipViewState, DealershipUIEvent, DealershipViewModel, FragmentDealershipSelectionV2Binding>() {

    /**
     * Stays null unless assigned from outside; while it is null, a confirmed state advances
     * nothing.
     */
    var onContinueListener: OnContinueListener? = null

    override fun getVmClass(): Class<DealershipViewModel> = DealershipViewModel::class.java
    override fun layoutRes(): Int = R.layout.fragment_dealership_selection_v2

    override fun setUpView(view: FragmentDealershipSelectionV2Binding) {

        // The reset runs before the listeners and the observer are attached, so state held in the
        // view model is cleared before anything reacts to it.
        viewModel.resetViewState()

        view.ccDealershipSelector.setOnClickListener {
            viewModel.onUIEvent(DealershipUIEvent.DealershipQuestionClicked)
        }
        // Null selections are skipped, and observing with viewLifecycleOwner stops delivery once
        // the fragment's view is destroyed.
        viewModel.selection.observe(viewLifecycleOwner) { selection -> selection?.let { showDealershipSelector(it) } }
        view.btnSelectDealership.setOnClickListener {
            viewModel.onUIEvent(DealershipUIEvent.SelectDealershipClicked)
        }
    }

    private fun showDealershipSelector(dealershipSelection: DealershipSelection){
        // An empty list opens no sheet, so the tap brings no visible change.
        if(dealershipSelection.dealershipItemList.isEmpty()) return

        // Items are wrapped once here, and getItemsToDisplay returns this same list each time the
        // sheet asks for it.
        val dealershipBottomSheetItemList  = dealershipSelection.dealershipItemList.map { DealershipBottomSheetItem(it) }.toList()
        val bottomSheet = SingleSelectBottomSheet.createInstance(getString(R.string.choose_dealership), object: SingleSelectBottomSheet.SingleSelectBottomSheetListener<DealershipBottomSheetItem>{
            override fun onItemSelected(item: DealershipBottomSheetItem) {
                viewModel.onUIEvent(DealershipUIEvent.DealershipSelected(item.dealershipItem))
            }

            override fun getItemsToDisplay(): List<DealershipBottomSheetItem> {
                return dealershipBottomSheetItemList
            }
        })
        // Showing it through childFragmentManager makes the sheet a child of this fragment.
        bottomSheet.show(childFragmentManager, "Dealership BottomSheet")
    }

    override fun updateView(viewState: DealershipViewState) {
        val dealershipQuestion = viewState.dealershipQuestion

        binding.ccDealershipSelector.setTitle(dealershipQuestion.title)
        binding.ccDealershipSelector.setInputErrorText(dealershipQuestion.error)
        binding.ccDealershipSelector.setClickToSelectHint(dealershipQuestion.hint)
        binding.ccDealershipSelector.setClickToSelectText(dealershipQuestion.text)
        binding.ccDealershipSelector.setRequired(dealershipQuestion.required)

        // Continuing is driven by state rather than by a one-off event, so every state passed here
        // with dealershipConfirmed set calls onContinue.
        if (viewState.dealershipConfirmed) {
            onContinueListener?.onContinue(PaymentFragmentType.DEALERSHIP)
        }
    }

    /**
     * Maps a DealershipItem's id, text, subtitle and isSelected onto the names
     * SingleSelectItemWithSubtitle expects, with text used as the title.
     */
    class DealershipBottomSheetItem(val dealershipItem: DealershipItem): SingleSelectItemWithSubtitle{
        override fun getId(): String = dealershipItem.id

        override fun getTitle(): String = dealershipItem.text

        override fun getSubtitle(): String = dealershipItem.subtitle

        override fun isSelected(): Boolean = dealershipItem.isSelected
    }
}
