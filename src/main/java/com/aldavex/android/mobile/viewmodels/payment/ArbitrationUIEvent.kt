/*
 * User actions on the arbitration screen, each handled in ArbitrationViewModel.handleUIEvent.
 */
package com.aldavex.android.mobile.viewmodels.payment

sealed class ArbitrationUIEvent {
    data class ArbitrationMethodSelected(val arbitrationId: Int) : ArbitrationUIEvent()
    object PolicyLinkClicked : ArbitrationUIEvent()
    object ContinueButtonClicked : ArbitrationUIEvent()
}
