/*
 * Looks up a vehicle and its alert strings by VIN and dealer ID, each as a single Rx result.
 */
package com.aldavex.android.repo.providers

import com.aldavex.android.repo.model.vehicle.Vehicle
import io.reactivex.Single

interface VehicleProvider {
    fun getVehicle(
            vin: String,
            dealerId: Int
    ): Single<Vehicle>

    fun getCarfaxAlerts(
            vin: String,
            dealerId: Int
    ):
            Single<List<String>>
}
