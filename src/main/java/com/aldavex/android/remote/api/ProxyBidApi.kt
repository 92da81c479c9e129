/*
 * Retrofit calls for proxy bids: loading the bid type options, creating or updating a bid, and
 * deleting a persistent proxy bid.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.auctionlist.proxybid.ProxyBidRequest
import com.aldavex.android.remote.model.auctionlist.proxybid.ProxyTypeOptionResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProxyBidApi {

    @GET("api/acvapi/v3/constants/proxy_bid_types")
    fun getProxyBidOptions() : Single<ProxyTypeOptionResponse>

    /**
     * createProxy and updateProxy send identical POSTs to the same URL with the same body type;
     * only the method name differs.
     */
    @POST("api/acvapi/v3/auction/{auctionId}/bid")
    fun createProxy(
        @Path("auctionId") auctionId: Int,
        @Body proxyBidRequest: ProxyBidRequest
    ) : Completable


    @POST("api/acvapi/v3/auction/{auctionId}/bid")
    fun updateProxy(
        @Path("auctionId") auctionId: Int,
        @Body proxyBidRequest: ProxyBidRequest,
    ) : Completable


    /**
     * A null dealerId is left out of the query string entirely.
     */
    @DELETE("api/acvapi/v3/auction/{auctionId}/persistent_proxy_bid")
    fun deleteProxy(
        @Path("auctionId") auctionId: Int,
        @Query("dealerId") dealerId: Int?,
    ) : Completable
}
