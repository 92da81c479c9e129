/*
 * Declares the Retrofit calls for the auction detail screen: the raw auction payload, the dealer's
 * auction settings, and recording or reading an auction's view count. The RxJava Singles send
 * nothing until subscribed.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.auctiondetail.ViewResponse
import com.aldavex.android.remote.model.usersettings.AuctionSettings

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuctionDetailsApi {

    /**
     * Returns the raw Response, so a non-2xx status does not fail the Single and the caller must
     * check the code and parse the body itself.
     */
    @GET("api/acvapi/v2/auction/{auctionId}")
    fun getAuction(
        @Path("auctionId") auctionId: String,
        @Query("include_distance") includeDistance: Boolean = false
    ): Single<Response<ResponseBody>>

    @GET("api/acvapi/v1/settings")
    fun getSettings(
        @Query("dealer_id") dealerId: Int
    ): Single<AuctionSettings>

    /**
     * POST to view_count records a view, while the GET below on the same path only reads the
     * count.
     */
    @POST("api/acvapi/v1/auction/{auctionId}/view_count")
    fun addView(
        @Path("auctionId") auctionId: Int
    ): Single<ViewResponse>

    @GET("api/acvapi/v1/auction/{auctionId}/view_count")
    fun getViews(
        @Path("auctionId") auctionId: Int
    ): Single<ViewResponse>


}
