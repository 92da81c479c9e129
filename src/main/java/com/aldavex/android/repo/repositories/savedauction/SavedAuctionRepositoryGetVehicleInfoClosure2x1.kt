/*
 * Returns a copy of the captured vehicle item with its Carfax alerts replaced, leaving the
 * captured item unchanged.
 */
package com.aldavex.android.repo.repositories.savedauction

internal class SavedAuctionRepositoryGetVehicleInfoClosure2x1(private val vehicleData: VehicleItem) : (List<String>) -> VehicleItem {
    override fun invoke(carfaxAlerts: List<String>) = vehicleData.copy(carfaxAlerts = carfaxAlerts)
}
