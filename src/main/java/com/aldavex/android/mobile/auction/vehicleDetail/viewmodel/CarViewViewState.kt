/*
 * Holds the display state for a vehicle detail view in one data class, so a changed state can be
 * made by copying it with new field values. Every property has a default, so a no-argument
 * instance shows no content or lights, has no auction issues and carries no estimate or
 * merchandising details.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

import com.aldavex.android.core.design.auctionmerchandising.vdp.VDPAuctionMerchandisingDetails
import com.aldavex.android.core.design.badges.BadgeDetails
import com.aldavex.android.core.enums.lights.Lights
import com.aldavex.android.mobile.auction.merchandising.view.MerchandisingDetails
import com.aldavex.android.mobile.auction.vehicleDetail.LightItem
import com.aldavex.android.remote.model.image.Image
import com.aldavex.android.repo.model.launchauction.ACVEstimateDetails

/**
 * Four properties are var and can change on an existing instance; since they are constructor
 * properties, such a change also alters equals, hashCode and toString. The default lights list has
 * one LightItem each for GREEN, YELLOW, BLUE and RED, all built with true.
 */
data class CarViewViewState(
    val lightsVisible: Boolean = false,
    val lights: List<LightItem> = listOf(
        LightItem(Lights.GREEN, true),
        LightItem(Lights.YELLOW, true),
        LightItem(Lights.BLUE, true),
        LightItem(Lights.RED, true)
    ),
    val carfaxNotices: List<String> = emptyList(),
    val imagesArray: List<Image> = emptyList(),
    val notes: List<String> = emptyList(),
    val badgeArray: List<BadgeDetails> = emptyList(),
    val title: String = "",
    val sellerDealerName: String = "",
    val auctionIssueCount: AuctionIssues = AuctionIssues.NONE,
    val isAuctionActive: Boolean = false,
    val canShowContent: Boolean = false,
    var auctionLoadCount: Int = 0,
    var shouldShowNearReserve: Boolean = false,
    var shouldShowReserveMet: Boolean = false,
    var shouldShowMandatedTransport: Boolean = false,
    val estimateDetails: ACVEstimateDetails? = null,
    val shouldShowUpdatedMarketReport: Boolean = false,
    val isMobileWatchlistEnabled: Boolean = false,
    val isAuctionMerchandisingEnabled: Boolean = false,
    val auctionMerchandisingDetails: VDPAuctionMerchandisingDetails? = null,
    val hideAcvEstimateVdp: Boolean = false,
    val showAcvEstimateInMakeOffer: Boolean = false,
    val merchandisingPackageDetails: MerchandisingDetails = MerchandisingDetails(),
    val shouldShowMerchandisingPackages: Boolean = false
)
