/*
 * Builds the negotiation screen's state from the offer details held in OffersNegotiationsDataStore
 * when the view reports it is set up, publishing it through the base class's _viewState.
 */
package com.aldavex.android.mobile.myacv.offers.offersNegotiations.viewModel

import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.mobile.myacv.offers.OffersNegotiationsDataStore

class NegotiationAndOffersViewModel(
    private val offersNegotiationsDataStore: OffersNegotiationsDataStore
) : SingleViewStateBaseViewModel<NegotiationAndOffersViewState, NegotiationAndOffersUIEvent>() {

    override fun handleUIEvent(event: NegotiationAndOffersUIEvent) {
        // Because the event class is sealed, this when must cover every event type, so adding an
        // event needs a branch here.
        return when (event) {
            is NegotiationAndOffersUIEvent.OnViewSetUp -> {
                val offerDetails = offersNegotiationsDataStore.offerDetails
                // Replaces the whole state on each call, mapping vehicleName to title.
                _viewState.value =
                    NegotiationAndOffersViewState(
                        title = offerDetails.vehicleName,
                        action = offerDetails.action,
                        offerReceived = offerDetails.offerReceived
                    )
            }
        }
    }

}
