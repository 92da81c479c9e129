/*
 * Declares how a vehicle's Carfax alert strings are loaded asynchronously.
 */
package com.aldavex.android.mobile.usecase.repositories.carfax

import io.reactivex.Single

interface CarfaxUseCase {

    fun getCarfaxAlerts(vin: String, dealerId: Int, auctionId: Int): Single<List<String>>
}
