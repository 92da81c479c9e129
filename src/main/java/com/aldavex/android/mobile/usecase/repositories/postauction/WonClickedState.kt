/*
 * Immutable snapshot of an auction's title, transport, badge and status fields. Every field has a
 * default, so an empty instance can be built, and changed values are made with copy.
 */
package com.aldavex.android.mobile.usecase.repositories.postauction

import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.models.auction.mappers.AuctionMappers.Companion.BadgeUI
import com.aldavex.android.remote.model.auctionlist.Badge

data class WonClickedState(
    val auctionId: Int = -1,
    val titleId: String? = null,
    val titleStatus: String = "",
    val titleUI: BadgeUI = BadgeUI.DEFAULT,
    val isPrivateLaneAuctionNoTitle: Boolean = false,
    val titleDate: String = "",
    val transportStatus: String? = null,
    val transportUI: BadgeUI = BadgeUI.DEFAULT,
    val vin: String = "",
    val auctionStatus: Int = R.string.none,
    val highBidDealerId: String? = "",
    val badges: List<Badge> = emptyList(),
    val fromArbFlow: Boolean = false
)
