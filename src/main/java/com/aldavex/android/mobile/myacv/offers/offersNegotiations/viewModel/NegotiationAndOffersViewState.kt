/*
 * Immutable state for the negotiation screen; action falls back to Action.NONE when none is given.
 */
package com.aldavex.android.mobile.myacv.offers.offersNegotiations.viewModel

import com.aldavex.android.mobile.myacv.offers.Action

data class NegotiationAndOffersViewState (
    val title : String,
    val action : Action = Action.NONE,
    val offerReceived : String
)
