/*
 * Defines the closed set of negotiation screen inputs, from lifecycle steps to offer actions, some
 * of which carry an amount.
 */
package com.aldavex.android.mobile.negotiation.viewmodel

// User interface events
sealed class NegotiationUIEvent {
    object OnResume: NegotiationUIEvent()
    object OnPause: NegotiationUIEvent()
    object EndDeal: NegotiationUIEvent()
    data class OnViewSetup(val dealerId: String, val title: String, val auctionId: String): NegotiationUIEvent()
    data class CounterTextChanged(val amount: Int): NegotiationUIEvent()
    /**
     * Both isConfirmed flags default to false unless the caller passes true, and AcceptOffer's
     * amount defaults to 0.
     */
    data class SubmitCounter(val amount: Int, val isConfirmed: Boolean = false): NegotiationUIEvent()
    data class AcceptOffer(val amount: Int = 0, val isConfirmed: Boolean = false): NegotiationUIEvent()
}
