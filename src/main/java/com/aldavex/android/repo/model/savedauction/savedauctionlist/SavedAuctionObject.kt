/*
 * Describes one saved auction: dealer, launch counters, previous start values, vehicle name, VIN,
 * and the nested seller, status and primary image.
 */
package com.aldavex.android.repo.model.savedauction.savedauctionlist

/**
 * Numeric fields default to -1, while seller, status and primaryImage default to null, so callers
 * must null-check them.
 */
class SavedAuctionObject(

    var acvInspected: Boolean = false,
    var dealerId: Int = -1,
    var dealerName: String = "",
    var id: Int = -1,
    var launchCount: Int = -1,
    var launchLimit: Int = -1,
    var previousReserve: Int = -1,
    var previousStartTime: Long = -1L,
    var previousStartPrice: Int = -1,
    var remainingLaunches: Int = -1,
    var seller: SavedAuctionSeller? = null,
    var status: SavedAuctionStatus? = null,
    var updatedTimestamp: Long = -1L,
    var vehicleName: String = "",
    var vin: String = "",
    var primaryImage: SavedAuctionListImage? = null

)
