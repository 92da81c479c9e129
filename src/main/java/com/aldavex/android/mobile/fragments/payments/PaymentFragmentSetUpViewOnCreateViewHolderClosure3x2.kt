package com.aldavex.android.mobile.fragments.payments

import com.aldavex.android.mobile.viewmodels.payment.FloorPlanOption
import com.aldavex.android.mobile.viewmodels.payment.PaymentSelectionUIEvent

/**
 * A callback that wraps a selected FloorPlanOption in a FloorPlanOptionSelected event. It passes
 * the event to the held fragment's view model.
 */
internal class PaymentFragmentSetUpViewOnCreateViewHolderClosure3x2(private val fragment: PaymentFragment) :
    (FloorPlanOption) -> Unit {
    override fun invoke(floorPlanOption: FloorPlanOption) {
        fragment.viewModel.onUIEvent(PaymentSelectionUIEvent.FloorPlanOptionSelected(floorPlanOption))
    }
}
