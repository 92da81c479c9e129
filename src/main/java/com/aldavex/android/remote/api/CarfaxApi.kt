/*
 * Declares the Retrofit call that reads Carfax alerts for a VIN on behalf of a dealer.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.carfax.CarfaxResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CarfaxApi {
    /**
     * A null auctionId, the default, leaves auction_id out of the query.
     */
    @GET("api/acvapi/v1/vehicle/{vin}/carfax")
    fun getCarfaxAlerts(
        @Path("vin") vin: String,
        @Query("dealer_id") dealerId: Int,
        @Query("auction_id") auctionId: Int? = null
    ): Single<CarfaxResponse>
}
