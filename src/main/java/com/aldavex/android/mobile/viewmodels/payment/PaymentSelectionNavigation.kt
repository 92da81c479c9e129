/*
 * A navigation signal from payment selection; Continue is its only case.
 */
package com.aldavex.android.mobile.viewmodels.payment

sealed class PaymentSelectionNavigation {
    object Continue : PaymentSelectionNavigation()
}
