/*
 * Builds a Vehicle for a VIN and dealer from the legacy API, then attaches Carfax alert texts from
 * a second call. The vehicle is a local variable set in the first flatMap and read in the second,
 * so the two steps must run in that order.
 */
package com.aldavex.android.mobile.usecase.repositories

import com.aldavex.android.mobile.usecase.providers.VehicleProvider
import com.aldavex.android.remote.client.LegacyApiClient
import com.aldavex.android.repo.mappers.vehicle.BasicColorMapper
import com.aldavex.android.repo.mappers.vehicle.VehicleMapper
import com.aldavex.android.repo.model.vehicle.Vehicle
import io.reactivex.Single
import javax.inject.Inject

class VehicleRepository @Inject constructor(private val client: LegacyApiClient) : VehicleProvider {
    override fun getVehicle(vin: String, dealerId: Int): Single<Vehicle> {
        var vehicle: Vehicle = Vehicle()


        return client.getVehicleDataForVin(vin, dealerId)
            .flatMap {
                val vehicleMapper = VehicleMapper(BasicColorMapper())

                // Without vehicleData the default Vehicle() is kept and still receives any launch
                // counts.
                it.vehicleData?.let { vehicle = vehicleMapper.fromAPIModel(it) }

                it.launchCount?.let { vehicle.launchCount = it }
                it.remainingLaunches?.let { vehicle.remainingLaunches = it }
                // A failed alerts call becomes an empty list, so the vehicle is still emitted.
                getCarfaxAlerts(vin, dealerId).onErrorReturn {
                    listOf()
                }
            }
            .flatMap {
                if (it.isNotEmpty()) {
                    vehicle.carfaxAlerts = it
                }
                Single.just(vehicle)
            }


    }

    override fun getCarfaxAlerts(vin: String, dealerId: Int): Single<List<String>> {
        // Texts are collected in this order: exception texts, problem-record texts of
        // discrepancies, then types of use; entries with a null text are skipped.
        val alertsList = mutableListOf<String>()
        return client.getCarfaxAlerts(vin, dealerId).flatMap {
            val alerts = it.alerts
            if (alerts != null) {
                if (alerts.exceptions.isNotEmpty()) {
                    for (exceptions in alerts.exceptions) {
                        exceptions.displayText?.let { alertsList.add(it) }
                    }
                }

                if (alerts.discrepancies.isNotEmpty()) {
                    for (discrepancies in alerts.discrepancies) {
                        discrepancies.problemRecord?.let { alertsList.add(it.displayText) }
                    }
                }

                if (alerts.typesOfUse.isNotEmpty()) {
                    for (use in alerts.typesOfUse) {
                        alertsList.add(use)
                    }
                }

            }

            // A response with no alerts yields an empty list.
            Single.just(alertsList)
        }

    }

}
