/*
 * Lists the screens of the payment flow; NextFragment carries one to name the current screen.
 */
package com.aldavex.android.mobile.viewmodels.payment

enum class PaymentFragmentType {
    NONE,
    DEALERSHIP,
    TRANSPORTATION,
    ARBITRATION,
    PAYMENT_SELECTION,
    PAYMENT_CONFIRMATION,
}
