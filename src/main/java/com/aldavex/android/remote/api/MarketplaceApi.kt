/*
 * Declares the Retrofit endpoints for buying-side auction lists, auction details, search and
 * filter options, the watchlist, saved searches and private marketplace actions. Each Single or
 * Completable runs its request once per subscription. Most list calls decode into ApiEnvelope, but
 * a few return Response, so an HTTP error code arrives as a value instead of as onError. Paths
 * that start with a slash resolve from the host root, and the others resolve relative to the base
 * URL's path, so the two forms reach the same URL only when the base URL has no path.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.ApiEnvelope
import com.aldavex.android.remote.model.DataEnvelope
import com.aldavex.android.remote.model.auctiondetail.VehiclePackageInfo
import com.aldavex.android.remote.model.auctionlist.AuctionStatusRequest
import com.aldavex.android.remote.model.auctionlist.AuctionStatusResponse
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.AuctionListRequest
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.AuctionListResponse
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.CrossLaneAuctionListRequestBody
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.PurchasePMAuction
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.QuerySearchFilters
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.SuggestedSearches
import com.aldavex.android.remote.model.conditionoptions.ConditionOptionsResponse
import com.aldavex.android.remote.model.empty.EmptyResponse
import com.aldavex.android.remote.model.liveauction.LiveAuctionDetails
import com.aldavex.android.remote.model.mp2.AuctionCounts
import com.aldavex.android.remote.model.mp2.AuctionCountsBody
import com.aldavex.android.remote.model.mp2.FilterTypesResponse
import com.aldavex.android.remote.model.mp2.PrivateLaneItem
import com.aldavex.android.remote.model.mp2.SearchBody
import com.aldavex.android.remote.model.mp2.SearchResponse

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit implements this interface at runtime; getAuctionsById, just below, sends the auction
 * ids as the serialized request body rather than as path or query values.
 */
interface MarketplaceApi {

    /**
     * Buying
     */
    @POST("/bff/auctions/buying/search/list_by_id")
    fun getAuctionsById(@Body request: List<Int>): Single<ApiEnvelope<AuctionListResponse>>

    /**
     * The list value is percent-encoded into one path segment; getPrivateLaneAuctionList reuses
     * the same AuctionListRequest body and response types.
     */
    @POST("/bff/filters/auctions/buying/{list}")
    fun getAuctionsList(@Path("list") list: String,
                        @Body request: AuctionListRequest): Single<ApiEnvelope<AuctionListResponse>>

    /**
     * Takes its own request body type but returns the same AuctionListResponse envelope as the
     * other buying lists, so callers can share list handling.
     */
    @POST("bff/filters/auctions/buying/cross_lane_promotion")
    fun getCrossLanePromotionAuctions(@Body crossLanePromotionListRequestBody: CrossLaneAuctionListRequestBody): Single<ApiEnvelope<AuctionListResponse>>

    /**
     * A plain GET with no body; adding and removing watchlist entries goes through the
     * query-engine calls further down.
     */
    @GET("bff/filters/auctions/buying/watchlist")
    fun getWatchList(): Single<ApiEnvelope<AuctionListResponse>>

    /**
     * Uses the api/acvapi/v2 prefix rather than bff, with the auctions to check carried inside
     * AuctionStatusRequest.
     */
    @POST("/api/acvapi/v2/auction/statuses")
    fun getAuctionStatuses(@Body request: AuctionStatusRequest): Single<ApiEnvelope<AuctionStatusResponse>>

    /**
     * getAuctionDetails, getAuctionDetailsLiveUpdates and getAuctionMerchandisingDetails all call
     * this same URL; this one hands back the raw body in Response, so the caller checks the status
     * code and parses the body itself.
     */
    @GET("/bff/auctions/buying/search/auction/{id}")
    fun getAuctionDetails(
            @Path("id") id: Int,
            @Query("include_distance") includeDistance: Boolean
    ): Single<Response<ResponseBody>>

    @POST("bff/filters/auctions/buying/counts")
    fun getAuctionCounts(@Body request: AuctionCountsBody): Single<ApiEnvelope<AuctionCounts>>

    /**
     * Same request as getAuctionDetails, but the converter decodes the envelope into
     * LiveAuctionDetails, and each subscription issues a fresh request.
     */
    @GET("/bff/auctions/buying/search/auction/{id}")
    fun getAuctionDetailsLiveUpdates(
        @Path("id") id: Int,
        @Query("include_distance") includeDistance: Boolean
    ): Single<ApiEnvelope<LiveAuctionDetails>>

    /**
     * A third decoding of the same auction response, this time as VehiclePackageInfo.
     */
    @GET("/bff/auctions/buying/search/auction/{id}")
    fun getAuctionMerchandisingDetails(
        @Path("id") id: Int,
        @Query("include_distance") includeDistance: Boolean
    ): Single<ApiEnvelope<VehiclePackageInfo>>

    /**
     * For example, privateLaneId "12" posts to bff/filters/auctions/buying/private_lane/12 with
     * the same body shape as getAuctionsList.
     */
    @POST("bff/filters/auctions/buying/private_lane/{privateLaneId}")
    fun getPrivateLaneAuctionList(
        @Path("privateLaneId") privateLaneId: String,
        @Body request: AuctionListRequest,
    ): Single<ApiEnvelope<AuctionListResponse>>

    /**
     * The search text goes into the query parameter and is URL-encoded by Retrofit; the result is
     * not wrapped in ApiEnvelope.
     */
    @GET("/query-engine/auctions/buying/search/suggestions")
    fun querySuggestedSearches(
        @Query("query") query: String
    ): Single<SuggestedSearches>

    @GET("/query-engine/auctions/buying/search/filters")
    fun getQuerySearchFilters(
        @Query("query") query: String
    ): Single<QuerySearchFilters>

    /**
     * Filter and condition options come back bare, without an envelope.
     */
    @GET("query-engine/auctions/buying/filter_options")
    fun getFilterOptions(): Single<FilterTypesResponse>


    @GET("query-engine/auctions/buying/condition_options")
    fun getConditionOptions(): Single<ConditionOptionsResponse>


    /**
     * Add and remove hit the same URL with DELETE and POST; as Completable, success carries no
     * body and an HTTP error surfaces through onError.
     */
    @DELETE("query-engine/watchlist/saved_auction/{savedAuctionId}")
    fun removeFromWatchList(@Path("savedAuctionId") savedAuctionId: Int): Completable

    @POST("query-engine/watchlist/saved_auction/{savedAuctionId}")
    fun addToWatchList(@Path("savedAuctionId") savedAuctionId: Int): Completable

    // Saved Search Endpoints
    @GET("query-engine/saved_searches")
    fun getSavedSearches(): Single<ApiEnvelope<List<SearchResponse>>>

    /**
     * Creating a search posts without an id, while saveSearchWithId does a PUT to that id's URL;
     * both return Response, so a rejected save is a non-2xx value, not an error signal.
     */
    @POST("query-engine/saved_search")
    fun saveSearch(@Body request: SearchBody): Single<Response<DataEnvelope<SearchResponse>>>

    @PUT("query-engine/saved_search/{id}")
    fun saveSearchWithId(@Body request: SearchBody, @Path("id") id: Int): Single<Response<DataEnvelope<SearchResponse>>>

    /**
     * The dealer id travels as a query value next to the path id.
     */
    @DELETE("query-engine/saved_search/{id}")
    fun deleteSearch(@Path("id") id: Int, @Query("dealerId") dealerId: Int): Single<Response<EmptyResponse>>

    // Private Marketplace
    @POST("bff/private/purchase")
    fun purchasePrivateMarketPlaceAuction(@Body request: PurchasePMAuction): (Single<Response<EmptyResponse>>)

    /**
     * Completable, so only success or failure is reported.
     */
    @POST("bff/private/auctions/{auctionId}/remove_reserve")
    fun removeReserve(@Path("auctionId")  auctionId: Int): Completable

    /**
     * Returns a bare list with no envelope.
     */
    @GET("/bff/private/lanes")
    fun getPrivateLane(): Single<List<PrivateLaneItem>>

}
