/*
 * Holds one CentralizedLaunchDetailsResponse and, when invoked with a VehicleItem, returns both as
 * a Pair so that a later step receives the details together with the vehicle.
 */
package com.aldavex.android.mobile.auctionLaunch

import com.aldavex.android.remote.model.launchauction.CentralizedLaunchDetailsResponse
import com.aldavex.android.repo.repositories.savedauction.VehicleItem

internal class LaunchAuctionManagerImplFetchCentralizedLaunchDetailsClosure1x1(private val details: CentralizedLaunchDetailsResponse) :
    (VehicleItem) -> Pair<CentralizedLaunchDetailsResponse, VehicleItem> {
    override fun invoke(vehicle: VehicleItem): Pair<CentralizedLaunchDetailsResponse, VehicleItem> {
        return details to vehicle
    }
}
