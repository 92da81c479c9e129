/*
 * Retrofit endpoints for post-auction negotiation: reading the history and posting counter,
 * accept, reject and seller-decline actions. Every action returns Response, so a refused action
 * arrives as a non-2xx value that the caller must check, not as an error.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.auctiondetail.NegotiationCounterOfferRequest
import com.aldavex.android.remote.model.auctiondetail.NegotiationCounterOfferResponse
import com.aldavex.android.remote.model.auctiondetail.NegotiationRejectOfferRequest
import com.aldavex.android.remote.model.auctiondetail.NegotiationResponse
import com.aldavex.android.remote.model.auctiondetail.NegotiationSellerDeclineRequest

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PerlApi {

    /**
     * Takes the id as a String, while the actions take an Int; both fill the same {id} segment.
     */
    @GET("auctions/{id}/negotiate/history")
    fun getNegotiationHistory(@Path("id") id: String): Single<NegotiationResponse>

    @POST("auctions/{id}/negotiate/bid")
    fun postCounterOffer(
        @Path("id")
        auctionId: Int,
        @Body
        requestBody: NegotiationCounterOfferRequest
    ): Single<Response<NegotiationCounterOfferResponse>>

    /**
     * Accept reuses the counter-offer request and response types and differs only in the final
     * path segment.
     */
    @POST("auctions/{id}/negotiate/accept")
    fun postAcceptOffer(
        @Path("id")
        auctionId: Int,
        @Body
        requestBody: NegotiationCounterOfferRequest
    ): Single<Response<NegotiationCounterOfferResponse>>

    /**
     * Reject needs its own request type but shares the counter-offer response.
     */
    @POST("auctions/{id}/negotiate/reject")
    fun postRejectOffer(
        @Path("id")
        auctionId: Int,
        @Body
        requestBody: NegotiationRejectOfferRequest
    ): Single<Response<NegotiationCounterOfferResponse>>

    /**
     * Uses a PUT on the counter URL with user_id as a query value, unlike the negotiate POSTs.
     */
    @PUT("auctions/{id}/counter")
    fun postSellerDeclineOriginal(
        @Path("id")
        auctionId: Int,
        @Query("user_id")
        userId: String,
        @Body
        requestBody: NegotiationSellerDeclineRequest
    ): Single<Response<NegotiationCounterOfferResponse>>
}
