/*
 * A closed set of UI events for the offers list, each carrying the list item it concerns, so an
 * exhaustive when over these events must handle every case declared here.
 */
package com.aldavex.android.mobile.myacv.offers.offersList.viewModel

import com.aldavex.android.mobile.myacv.offers.Action

sealed class MyAcvOffersUIEvent {
    /**
     * Also carries which Action the button stands for.
     */
    data class ActionButtonClicked(val item: MyACVOffersListItem, val action: Action) : MyAcvOffersUIEvent()
    data class OfferAcceptClicked(val item: MyACVOffersListItem) : MyAcvOffersUIEvent()
    data class OfferAcceptCancelClicked(val item: MyACVOffersListItem) : MyAcvOffersUIEvent()
    data class OfferDeclineClicked(val item: MyACVOffersListItem) : MyAcvOffersUIEvent()
    data class OfferDeclineCancelClicked(val item: MyACVOffersListItem) : MyAcvOffersUIEvent()
    data class AcceptOffer(val item: MyACVOffersListItem) : MyAcvOffersUIEvent()
    /**
     * Also carries the availability flag and the minimum amount along with the item.
     */
    data class DeclineOffer(
        val item: MyACVOffersListItem,
        val noLongerAvailable: Boolean,
        val minAmount: Int
    ) : MyAcvOffersUIEvent()
}
