/*
 * Declares the v1 saved auction calls, which save a draft and delete one by VIN for a dealer.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.saveauction.DeleteAuctionResponse
import com.aldavex.android.remote.model.saveauction.savedauctionupdate.SavedAuctionUpdateJson
import com.aldavex.android.remote.model.saveauction.savedauctionupdate.SavedAuctionUpdateResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LegacyAuctionApi {

    /**
     * Wrapped in Response, so the caller sees the status code and a non-2xx reply does not fail
     * the Single.
     */
    @POST("api/acvapi/v1/saved_auctions")
    fun saveAuction(
        @Body auctionBody: SavedAuctionUpdateJson
    ): Single<Response<SavedAuctionUpdateResponse>>

    /**
     * Deletes by VIN, not by saved auction id, with dealer_id saying whose draft is meant.
     */
    @DELETE("api/acvapi/v1/saved_auctions/vin/{vin}")
    fun deleteAuction(
        @Path("vin") vin: String,
        @Query("dealer_id") dealerId: Int
    ): Single<DeleteAuctionResponse>
}
