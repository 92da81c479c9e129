/*
 * Defines the user actions the payment selection screen can emit, as a sealed hierarchy so
 * handlers can match them exhaustively. Actions without data are singleton objects. Actions that
 * carry a choice or a checkbox state are data classes, so two events with equal payloads compare
 * equal.
 */
package com.aldavex.android.mobile.viewmodels.payment

sealed class PaymentSelectionUIEvent {
    object PaymentProviderQuestionSelected : PaymentSelectionUIEvent()
    data class AddAcvCapitalFees(val addAcvCapital: Boolean) : PaymentSelectionUIEvent()
    data class CapitalOptionClicked(val value: Boolean): PaymentSelectionUIEvent()
    data class PaymentProviderSelected(val paymentProviderItem: ProviderItem) : PaymentSelectionUIEvent()
    object RequestIncreaseClicked : PaymentSelectionUIEvent()
    object AdvantageTermsAndConditionsClicked : PaymentSelectionUIEvent()

    object LearnMoreClicked : PaymentSelectionUIEvent()
    object LeadGenRequestDetailsClicked : PaymentSelectionUIEvent()
    data class LeadGenAgreementChecked(val checked: Boolean) : PaymentSelectionUIEvent()
    /**
     * Carries the whole product item rather than only its slug.
     */
    data class MultiProductSelected(val item: LeadGenProductItem) : PaymentSelectionUIEvent()

    data class FloorPlanOptionSelected(val floorPlanOption: FloorPlanOption): PaymentSelectionUIEvent()

    object ContinueClicked : PaymentSelectionUIEvent()
}
