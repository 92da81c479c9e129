/*
 * Fetches a vehicle and its Carfax alert strings by VIN and dealer id, each as a Single.
 */
package com.aldavex.android.mobile.usecase.providers

import com.aldavex.android.repo.model.vehicle.Vehicle
import io.reactivex.Single

interface VehicleProvider
{
  fun getVehicle( vin: String, dealerId: Int ): Single<Vehicle>
  fun getCarfaxAlerts( vin: String, dealerId: Int ): Single<List<String>>
}
