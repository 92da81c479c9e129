/*
 * Declares the Retrofit calls behind auction lists: a raw request to the API root, the buying list
 * for a tab, My ACV lists, and the run list. The list calls take free-form filters or paging
 * values and return payloads in ApiEnvelope.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.ApiEnvelope
import com.aldavex.android.remote.model.auctionlist.MyACVResponse
import com.aldavex.android.remote.model.auctionlist.marketplace.runlist.RunlistResponse

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AuctionListApi {

    /**
     * Only the raw Response comes back, so status, headers and body are left to the caller, and
     * HTTP errors do not fail the Single.
     */
    @GET("api/acvapi/v2")
    fun getServerOffset(): Single<Response<ResponseBody>>

    @GET("api/acvapi/v2/auctions/{tab}/buying")
    fun getBuyingAuctionsList(
        @Path("tab") tab: String,
        @Query("from") from: Int,
        @Query("size") size: Int
    ): Single<ApiEnvelope<MyACVResponse>>

    /**
     * Each filters entry is appended as one query parameter alongside the list and type path
     * segments.
     */
    @GET("api/acvapi/v2/myacv/auctions/{list}/{type}")
    fun getMyAcvList(
        @Path("list") list: String,
        @Path("type") type: String,
        @QueryMap filters: Map<String, String>
    ): Single<ApiEnvelope<MyACVResponse>>

    /**
     * The run list; each map entry becomes one query parameter.
     */
    @GET("api/acvapi/v2/auctions/run_list")
    fun getRunList(@QueryMap filters: Map<String, String>): Single<ApiEnvelope<RunlistResponse>>

}
