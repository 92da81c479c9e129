/*
 * Converts a reserve-pricing JSON payload into the ACVEstimateDetails model by copying five values
 * from its nested estimateDetails.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

import com.aldavex.android.remote.model.saveauction.savedauctionget.ReservePricingOptionsJson
import com.aldavex.android.repo.model.launchauction.ACVEstimateDetails

internal object CarViewViewModelRequestAcvEstimateDetailsRequestClosure1x4 : (ReservePricingOptionsJson) -> ACVEstimateDetails {
    /**
     * The arguments are positional, so their order must follow the ACVEstimateDetails constructor:
     * title, informationMessage, price, minPrice, maxPrice.
     */
    override fun invoke(reserve: ReservePricingOptionsJson): ACVEstimateDetails =
        ACVEstimateDetails(
            reserve.estimateDetails.title,
            reserve.estimateDetails.informationMessage,
            reserve.estimateDetails.price,
            reserve.estimateDetails.minPrice,
            reserve.estimateDetails.maxPrice
        )
}
