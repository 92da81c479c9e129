/*
 * Immutable payment screen state, replaced through copy on each change.
 */
package com.aldavex.android.mobile.viewmodels.payment

data class PaymentViewState(
        val title: String,
        val paymentCompleted: Boolean,
        val isLoading: Boolean
)
