/*
 * Immutable state for the confirmation screen: the ordered pricing rows, with the total last.
 */
package com.aldavex.android.mobile.viewmodels.payment

import com.aldavex.android.mobile.fragments.payments.PricingItem

data class PaymentConfirmationViewState(
    val pricingItems: List<PricingItem>,
)
