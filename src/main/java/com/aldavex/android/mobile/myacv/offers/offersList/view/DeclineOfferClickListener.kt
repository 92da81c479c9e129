/*
 * Callback contract through which the decline dialog hands back either the chosen decline details
 * or a cancel for one offer.
 */
package com.aldavex.android.mobile.myacv.offers.offersList.view

import com.aldavex.android.mobile.myacv.offers.offersList.viewModel.MyACVOffersListItem

interface DeclineOfferClickListener {
    fun declineOfferClicked(offerDetails: MyACVOffersListItem, noLongerAvailable: Boolean, minAmount: Int)
    fun declineOfferCancelClicked(offerDetails: MyACVOffersListItem)
}
