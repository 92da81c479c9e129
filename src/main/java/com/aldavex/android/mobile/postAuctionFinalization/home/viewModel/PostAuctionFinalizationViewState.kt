/*
 * An immutable snapshot of what the post-auction finalization screen shows.
 */
package com.aldavex.android.mobile.postAuctionFinalization.home.viewModel

import com.aldavex.android.mobile.usecase.repositories.postauction.WonClickedState
import com.aldavex.android.remote.model.image.Image

/**
 * Until details load, highBidDealerId is -1 and the text fields are empty; updates replace the
 * whole value through copy.
 */
data class PostAuctionFinalizationViewState(
    val imageList: List<Image>,
    val carName: String,
    val auctionIdDisplay: String,
    val vin: String,
    val auctionStatus: String,
    val highBidDealerId: Int,
    val showTransportTab: Boolean,
    val showArbitrationTab: Boolean,
    val wonClickedState: WonClickedState,
    val isBadgesUI: Boolean
)
