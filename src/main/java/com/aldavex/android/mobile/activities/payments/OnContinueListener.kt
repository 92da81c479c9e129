/*
 * onContinue receives a PaymentFragmentType, while onComplete takes no arguments.
 */
package com.aldavex.android.mobile.activities.payments

import com.aldavex.android.mobile.viewmodels.payment.PaymentFragmentType

interface OnContinueListener {
    fun onContinue(paymentFragmentType: PaymentFragmentType)
    fun onComplete()
}
