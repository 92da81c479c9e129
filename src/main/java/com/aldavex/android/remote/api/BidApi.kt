/*
 * Declares the Retrofit call that places a bid on an auction.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.bid.PlaceBidBody

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface BidApi {

    /**
     * Returns the raw Response so the caller can read a rejected bid's status and body, since
     * non-2xx replies do not fail the Single.
     */
    @POST("api/acvapi/v1/auction/{auctionId}/bid")
    fun placeBid(
        @Path("auctionId") auctionId: Int,
        @Body body: PlaceBidBody
    ): Single<Response<ResponseBody>>
}
