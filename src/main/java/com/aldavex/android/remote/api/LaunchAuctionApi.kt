/*
 * Declares the Retrofit call that launches a saved auction by id.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.launchauction.LaunchAuctionJson
import com.aldavex.android.remote.model.launchauction.LaunchAuctionResponse
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface LaunchAuctionApi {
    /**
     * Sends the launch settings in the body and returns the result in ResponseEnvelope.
     */
    @POST("api/acvapi/v2/saved_auctions/{id}/launch")
    fun launchAuction(
        @Path("id") savedAuctionId: Int,
        @Body body: LaunchAuctionJson
    ): Single<ResponseEnvelope<LaunchAuctionResponse>>
}
