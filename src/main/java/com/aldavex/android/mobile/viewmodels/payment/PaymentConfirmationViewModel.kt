/*
 * Builds the confirmation screen's state once, at construction. It reads the confirmation info
 * from the provider, appends a localized total row, and publishes the resulting list as the view
 * state.
 */
package com.aldavex.android.mobile.viewmodels.payment

import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.fragments.payments.PricingItem
import com.aldavex.android.mobile.usecase.repositories.payments.PaymentInfoProvider

class PaymentConfirmationViewModel(private val paymentsUseCase: PaymentInfoProvider,
                                   private val platformResources: PlatformResources
): SingleViewStateBaseViewModel<PaymentConfirmationViewState, Unit>() {

    init {
        val confirmationInfo = paymentsUseCase.getConfirmationInfo()
        // toMutableList makes a new list, so appending the total leaves the provider's list
        // unchanged.
        val pricingItems = confirmationInfo.pricingItems.toMutableList()
        // The total row goes last, built from buyerTotal and flagged true.
        pricingItems.add(
            PricingItem(platformResources.getString(R.string.total), confirmationInfo.buyerTotal, true)
        )

        _viewState.value = PaymentConfirmationViewState(pricingItems)
    }

    override fun handleUIEvent(event: Unit) {

    }


}
