/*
 * Contract for loading Carfax alert texts for a VIN and dealer.
 */
package com.aldavex.android.repo.repositories.carfax

import io.reactivex.Single

interface CarfaxUseCase {
    fun getCarfaxAlerts(vin: String, dealerId: Int): Single<List<String>>
}
