/*
 * Mutable fields for launching an auction: ids and price default to -1, strings default to empty,
 * and greenLight, recommendedPriceId and durationInSeconds are nullable and default to null.
 */
package com.aldavex.android.repo.model.launchauction

data class LaunchAuction(
    var savedAuctionId: Int = -1,
    var userId: Int = -1,
    var addressId: Int = -1,
    var price: Int = -1,
    var lane: String = "",
    var autosell: Boolean = false,
    var greenLight: Boolean? = null,
    var dealerId: Int = -1,
    var laneId: String = "",
    var recommendedPriceId: String? = null,
    var durationInSeconds: Long? = null,
    var useCentralizedLaunchRequest: Boolean = false
)
