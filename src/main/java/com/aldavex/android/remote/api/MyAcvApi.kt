/*
 * Retrofit endpoints for MyACV lists; both decode into ApiEnvelope<MyACVResponse> and turn each
 * map entry into a query parameter.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.ApiEnvelope
import com.aldavex.android.remote.model.auctionlist.MyACVResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface MyAcvApi {

    /**
     * The path order differs from getMyAcvListBFF: list "a" and type "b" give bff/myacv/b/a here
     * but bff/myacv/auctions/a/b there.
     */
    @GET("bff/myacv/{type}/{list}")
    fun getMyAcvNegotiation(
        @Path("list") list: String,
        @Path("type") type: String,
        @QueryMap requestParams: Map<String, String>
    ) : Single<ApiEnvelope<MyACVResponse>>

    @GET("bff/myacv/auctions/{list}/{type}")
    fun getMyAcvListBFF(
        @Path("list") list: String,
        @Path("type") type: String,
        @QueryMap filters: Map<String, String>
    ): Single<ApiEnvelope<MyACVResponse>>


}
