/*
 * Lets the user pick a dealership from a bottom sheet and tells the host to continue once the view
 * model reports the choice as confirmed. Taps on the selector and on the select button become
 * DealershipUIEvents. The view model answers through the selection LiveData, which opens the
 * sheet, and through DealershipViewState, which updateView copies into the selector field. A pick
 * in the sheet goes back as DealershipSelected, carrying the original DealershipItem.
 */
package com.aldavex.android.mobile.fragments.payments

import android.content.Context
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.design.dropdown.setClickToSelectHint
import com.aldavex.android.core.design.dropdown.setClickToSelectText
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.payments.OnContinueListener
import com.aldavex.android.mobile.databinding.FragmentDealershipSelectionBinding
import com.aldavex.android.mobile.fragments.SingleSelectBottomSheet
import com.aldavex.android.mobile.fragments.SingleSelectItemWithSubtitle
import com.aldavex.android.mobile.viewmodels.payment.DealershipItem
import com.aldavex.android.mobile.viewmodels.payment.DealershipSelection
import com.aldavex.android.mobile.viewmodels.payment.DealershipUIEvent
import com.aldavex.android.mobile.viewmodels.payment.DealershipViewModel
import com.aldavex.android.mobile.viewmodels.payment.DealershipViewState
import com.aldavex.android.mobile.viewmodels.payment.PaymentFragmentType

class DealershipFragment :
    BaseViewModelFragment<DealershipViewState, DealershipUIEvent, DealershipViewModel, FragmentDealershipSelectionBinding>() {

    var onContinueListener: OnContinueListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener assigned from outside is kept; otherwise the host is used only if it
        // implements OnContinueListener.
        if (onContinueListener == null) onContinueListener = context as? OnContinueListener
    }

    override fun setUpView(view: FragmentDealershipSelectionBinding) {
        viewModel.resetViewState()
        view.ccDealershipSelector.setOnClickListener {
            viewModel.onUIEvent(DealershipUIEvent.DealershipQuestionClicked)
        }
        // A null selection is ignored, so the sheet opens only when the view model emits a value.
        viewModel.selection.observe(viewLifecycleOwner) {
            if (it != null) {
                showDealershipSelector(it)
            }
        }
        view.btnSelectDealership.setOnClickListener {
            viewModel.onUIEvent(DealershipUIEvent.SelectDealershipClicked)
        }

    }

    private fun showDealershipSelector(dealershipSelection: DealershipSelection) {
        // No sheet is shown for an empty list, even when a selection object was emitted.
        if (dealershipSelection.dealershipItemList.isEmpty()) return
        // Items are wrapped once per sheet, and getItemsToDisplay returns this same list.
        val dealershipBottomSheetItemList = dealershipSelection.dealershipItemList.map {
            DealershipBottomSheetItem(it)
        }
        val mListener=object : SingleSelectBottomSheet.SingleSelectBottomSheetListener<DealershipBottomSheetItem>{
            override fun onItemSelected(item: DealershipBottomSheetItem) {
                // The wrapper is unwrapped so the view model receives its own DealershipItem.
                viewModel.onUIEvent(DealershipUIEvent.DealershipSelected(item.dealershipItem))
            }

            override fun getItemsToDisplay(): List<DealershipBottomSheetItem> {
                return dealershipBottomSheetItemList
            }
        }
        val bottomSheet = SingleSelectBottomSheet.createInstance(
            getString(
                R.string.choose_dealership
            ),mListener
        )
        // Shown through the child fragment manager, so the sheet belongs to this fragment.
        bottomSheet.show(childFragmentManager, "Dealership BottomSheet")
    }

    override fun updateView(viewState: DealershipViewState) {
        val dealershipQuestion = viewState.dealershipQuestion
        binding.ccDealershipSelector.setTitle(dealershipQuestion.title)
        binding.ccDealershipSelector.setInputErrorText(dealershipQuestion.error)
        binding.ccDealershipSelector.setClickToSelectHint(dealershipQuestion.hint)
        binding.ccDealershipSelector.setClickToSelectText(dealershipQuestion.text)
        binding.ccDealershipSelector.setRequired(dealershipQuestion.required)

        // Continue fires on every state update where dealershipConfirmed is true, not only the
        // first one.
        if (viewState.dealershipConfirmed) {
            onContinueListener?.onContinue(PaymentFragmentType.DEALERSHIP)
        }
    }

    override fun getVmClass() = DealershipViewModel::class.java

    override fun layoutRes() = R.layout.fragment_dealership_selection

    /**
     * Properties are getters, not stored copies, so each one reads the wrapped item at the moment
     * it is accessed; the title comes from the item's text.
     */
    class DealershipBottomSheetItem(val dealershipItem: DealershipItem) :
        SingleSelectItemWithSubtitle {
        override val subtitle get() = dealershipItem.subtitle
        override val isSelected get() = dealershipItem.isSelected
        override val title get() = dealershipItem.text
        override val id get() = dealershipItem.id


    }

}
