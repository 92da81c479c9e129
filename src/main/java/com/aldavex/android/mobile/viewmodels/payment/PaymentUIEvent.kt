/*
 * Flow-level events: name the current screen to move on, or signal that the whole workflow is
 * complete.
 */
package com.aldavex.android.mobile.viewmodels.payment

sealed class PaymentUIEvent {
    data class NextFragment(val currentFragment: PaymentFragmentType) : PaymentUIEvent()
    object WorkflowComplete : PaymentUIEvent()
}
