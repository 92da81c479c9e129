/*
 * Pulls the estimate details out of a saved auction; the !! assertion throws NullPointerException
 * whenever the reservePricingOptions chain yields null.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

import com.aldavex.android.repo.model.launchauction.ACVEstimateDetails
import com.aldavex.android.repo.model.savedauction.SavedAuction

internal object CarViewViewModelRequestAcvEstimateDetailsRequestClosure1x1 : (SavedAuction) -> ACVEstimateDetails {
    override fun invoke(savedAuction: SavedAuction): ACVEstimateDetails {
        return savedAuction.reservePricingOptions?.estimateDetails!!
    }
}
