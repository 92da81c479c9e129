/*
 * Retrofit declares the search and saved-search endpoints. No path starts with a slash, so every
 * path resolves against the client's base URL. A plain Single fails with an HTTP error on a
 * non-2xx status. The create, update and delete calls for saved searches wrap the reply in
 * Response instead, so their callers get the status as a value and must check it themselves. The
 * two watch-list calls return Completable and bring back no body.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.ApiEnvelope
import com.aldavex.android.remote.model.DataEnvelope
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.AuctionForecastRequest
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.AuctionForecastResponse
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.QuerySearchFilters
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.SuggestedSearches
import com.aldavex.android.remote.model.conditionoptions.ConditionOptionsResponse
import com.aldavex.android.remote.model.empty.EmptyResponse
import com.aldavex.android.remote.model.mp2.FilterTypesResponse
import com.aldavex.android.remote.model.mp2.SearchBody
import com.aldavex.android.remote.model.mp2.SearchResponse
import com.aldavex.android.remote.model.watchlist.WatchListCounts
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchServiceApi {

    @GET("search/filters")
    fun getQuerySearchFilters(
        @Query("query") query: String,
    ): Single<QuerySearchFilters>

    @GET("search/suggestions")
    fun querySuggestedSearches(
        @Query("query") query: String,
    ): Single<SuggestedSearches>

    @GET("filters/condition_options")
    fun getConditionOptions(
    ): Single<ConditionOptionsResponse>

    @GET("filters/filter_options")
    fun getFilterOptions(): Single<FilterTypesResponse>

    @GET("saved_searches")
    fun getSavedSearches(): Single<ApiEnvelope<List<SearchResponse>>>

    /**
     * POST creates a saved search. saveSearchWithId sends the same body type with PUT to a path
     * that names an existing id, and deleteSearch uses that same path with DELETE.
     */
    @POST("saved_search")
    fun saveSearch(@Body request: SearchBody): Single<Response<DataEnvelope<SearchResponse>>>

    @PUT("saved_search/{id}")
    fun saveSearchWithId(
        @Body request: SearchBody,
        @Path("id") id: Int
    ): Single<Response<DataEnvelope<SearchResponse>>>

    /**
     * Adding and removing a saved auction share one path, using POST and DELETE. Only completion
     * or an error is reported.
     */
    @POST("watchlist/saved_auction/{savedAuctionId}")
    fun addToWatchList(@Path("savedAuctionId") savedAuctionId: Int): Completable

    @GET("counters/count/my_auctions")
    fun getWatchListCount(): Single<ApiEnvelope<WatchListCounts>>

    @DELETE("saved_search/{id}")
    fun deleteSearch(@Path("id") id: Int): Single<Response<EmptyResponse>>

    @POST("search/ended")
    fun getAuctionForecast(@Body request: AuctionForecastRequest): Single<ApiEnvelope<AuctionForecastResponse>>

    @DELETE("watchlist/saved_auction/{savedAuctionId}")
    fun removeFromWatchList(@Path("savedAuctionId") savedAuctionId: Int): Completable
}
