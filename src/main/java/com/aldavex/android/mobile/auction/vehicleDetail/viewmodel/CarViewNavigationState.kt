/*
 * Sealed set of navigation targets; each subclass carries only the data its destination needs, so
 * a `when` over a state can be exhaustive.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

import com.aldavex.android.repo.model.launchauction.ACVEstimateDetails

sealed class CarViewNavigationState {
    /**
     * Holds no data and, unlike its siblings, is not a data class, so two instances compare by
     * identity.
     */
    open class NavigateToGroupedGallery : CarViewNavigationState()

    data class GoToNewAuctionCreation(
        val vin: String,
        val savedAuctionId: Int
    ) : CarViewNavigationState()

    /**
     * Both flags default to false, so LegacyNavigation() reports neither view as shown.
     */
    data class LegacyNavigation(
        val marketReportShown: Boolean = false,
        val photoGalleryShown: Boolean = false
    ) : CarViewNavigationState()

    data class OpenMarketReportWebView(
        val marketReportUrl: String
    ) : CarViewNavigationState()

    data class OpenMakeOfferDialog(
        val estimateDetails: ACVEstimateDetails?,
        val hideAcvEstimateVdp: Boolean,
        val showAcvEstimateInMakeOffer: Boolean
    ) : CarViewNavigationState()

    data class NavigateToProxyBid(
        val shouldLaunchFragment: Boolean
    ) : CarViewNavigationState()
}
