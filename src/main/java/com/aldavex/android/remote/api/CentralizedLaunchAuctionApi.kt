/*
 * Declares the Retrofit calls of the launch flow for one saved auction. First the flow reads its
 * combined launch details, then it posts the launch request. Both calls are keyed by the same
 * savedAuctionId and return their payload in ResponseEnvelope.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.launchauction.CentralizedLaunchAuctionRequest
import com.aldavex.android.remote.model.launchauction.CentralizedLaunchDetailsResponse
import com.aldavex.android.remote.model.launchauction.LaunchAuctionResponse
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

// API to fetch centralized data for launch auction flow
interface CentralizedLaunchAuctionApi {

    /**
     * Fetches the details used to fill the launch flow for this saved auction.
     */
    @GET("launch/v1/{savedAuctionId}/details")
    fun getLaunchAuctionDetails(
        @Path("savedAuctionId") savedAuctionId: Int
    ): Single<ResponseEnvelope<CentralizedLaunchDetailsResponse>>


    /**
     * Launches the saved auction named in the path, using the options in the request body, and
     * returns the launch result.
     */
    @POST("launch/v1/{savedAuctionId}/launch_auction")
    fun launchAndSaveAuction(
        @Path("savedAuctionId") savedAuctionId: Int,
        @Body centralizedLaunchAuctionRequest: CentralizedLaunchAuctionRequest
    ): Single<ResponseEnvelope<LaunchAuctionResponse>>
}
