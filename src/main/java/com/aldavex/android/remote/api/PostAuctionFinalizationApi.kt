/*
 * Retrofit call that loads one auction's details inside ResponseEnvelope.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.postauction.AuctionDetails
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PostAuctionFinalizationApi {

    /**
     * Kotlin callers that leave out includeDistance send include_distance=false.
     */
    @GET("api/acvapi/v2/auction/{auctionId}")
    fun getAuction(
        @Path(value = "auctionId") auctionId: String,
        @Query("include_distance") includeDistance: Boolean = false
    ): Single<ResponseEnvelope<AuctionDetails>>

}
