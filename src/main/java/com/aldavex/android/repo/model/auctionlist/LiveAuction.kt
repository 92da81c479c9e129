/*
 * Immutable value for one listed auction, holding the vehicle, bid and price figures, timing,
 * status and counters.
 */
package com.aldavex.android.repo.model.auctionlist

/**
 * Only statusPills has a default (an empty list), so every other field must be passed.
 */
data class LiveAuction(
    val id: Int,
    val vehicleName: String,
    val odometer: Int,
    val imageUrl: String?,
    val highBidAmount: Int,
    val highBidderId: Int,
    val floorPrice: Int,
    val startPrice: Int,
    val autosell: Boolean,
    val startTime: Long,
    val endTime: Long,
    val status: String,
    val participant: Boolean,
    val bidCount: Int,
    val viewCount: Int,
    val statusPills: List<String> = emptyList(),
)
