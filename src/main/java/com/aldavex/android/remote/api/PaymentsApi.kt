/*
 * Retrofit checkout calls for an auction: the arbitration plan, buying dealership, payment method
 * and transportation quote decisions. Every one is a Completable, so only success or failure comes
 * back.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.checkout.PostTransportation

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentsApi {

    /**
     * encoded = false is Retrofit's default, so these ids are percent-encoded just like the other
     * paths.
     */
    @POST("api/acvapi/v2/auction/{auctionId}/arbitration_plan/{arbId}")
    fun saveArbitrationPlan(
        @Path(
            value = "auctionId",
            encoded = false
        ) auctionId: Int, @Path(value = "arbId", encoded = false) arbId: Int
    ): Completable

    @POST("api/acvapi/v2/auction/{auctionId}/buyer/{dealerId}")
    fun saveDealership(
        @Path("auctionId") auctionId: Int,
        @Path("dealerId") dealerId: Int
    ): Completable

    @POST("api/acvapi/v2/auction/{auctionId}/billing/{paymentType}")
    fun setPaymentMethod(
        @Path("auctionId") auctionId: Int,
        @Path("paymentType") paymentType: String
    ): Completable

    /**
     * Accept and decline are GETs with both ids as query values; for example, auctionId 5 and
     * dealerId 7 give ?auction_id=5&dealer_id=7.
     */
    @GET("api/acvapi/v2/transportation/quote/accept")
    fun acceptTransportation(
        @Query("auction_id") auctionId: Int,
        @Query("dealer_id") dealerId: Int
    ): Completable

    /**
     * Same URL as acceptTransportation, but sent as a POST with a PostTransportation body.
     */
    @POST("api/acvapi/v2/transportation/quote/accept")
    fun postAcceptTransportation(@Body transport: PostTransportation): Completable

    @GET("api/acvapi/v2/transportation/quote/decline")
    fun declineTransportation(
        @Query("auction_id") auctionId: Int,
        @Query("dealer_id") dealerId: Int
    ): Completable

}
