/*
 * Sealed set of UI events that NegotiationAndOffersViewModel.handleUIEvent reacts to.
 */
package com.aldavex.android.mobile.myacv.offers.offersNegotiations.viewModel

sealed class NegotiationAndOffersUIEvent {
    object OnViewSetUp : NegotiationAndOffersUIEvent()
}
