/*
 * A function object that turns a chosen LeadGenProductItem into a MultiProductSelected UI event.
 * It sends the event to the view model of the fragment it holds.
 */
package com.aldavex.android.mobile.fragments.payments

import com.aldavex.android.mobile.viewmodels.payment.LeadGenProductItem
import com.aldavex.android.mobile.viewmodels.payment.PaymentSelectionUIEvent

internal class PaymentFragmentSetUpViewOnCreateViewHolderClosure2x1(private val fragment: PaymentFragment) :
    (LeadGenProductItem) -> Unit {
    override fun invoke(item: LeadGenProductItem) {
        fragment.viewModel.onUIEvent(PaymentSelectionUIEvent.MultiProductSelected(item))
    }
}
