package com.aldavex.android.mobile.auctionLaunch.models

import com.aldavex.android.repo.repositories.savedauction.VehicleItem

/**
 * Model that contains info about the saved auctions and the vehicle
 */
data class LaunchDetails(
    val savedAuctions: List<LaunchDetail>,
    val vehicleDetail: VehicleItem
)
