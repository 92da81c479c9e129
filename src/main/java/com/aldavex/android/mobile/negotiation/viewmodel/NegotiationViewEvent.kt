/*
 * Defines the closed set of negotiation screen events, and as BaseViewEvent subtypes they can be
 * passed to NegotiationActivity.effect.
 */
package com.aldavex.android.mobile.negotiation.viewmodel

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent

sealed class NegotiationViewEvent : BaseViewEvent {
    object SetResultAndFinish : NegotiationViewEvent()
    object ShowAcceptCallFailed : NegotiationViewEvent()
    object CounterOfferSubmitted : NegotiationViewEvent()
    object CounterOfferInvalidDialog : NegotiationViewEvent()
    /**
     * Carries the amount plus one flag that combines buyer status with live appraisal.
     */
    data class AcceptOfferConfirmation(val isBuyerAndLiveAppraisal: Boolean, val amount: Int) : NegotiationViewEvent()
    data class CounterOfferConfirmation(val amount: Int) : NegotiationViewEvent()
}
