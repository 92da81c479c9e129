/*
 * Retrofit text search endpoints for the user's search history and autocomplete suggestions, both
 * decoded inside ApiEnvelope.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.ApiEnvelope
import com.aldavex.android.remote.model.search.QueryResponse
import com.aldavex.android.remote.model.search.SearchHistoryResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {

    @GET("api/acvapi/v2/filters/textsearch/history")
    fun getSearchHistory(): Single<ApiEnvelope<SearchHistoryResponse>>

    /**
     * Each call sends the current text as the query parameter.
     */
    @GET("api/acvapi/v2/filters/textsearch/autocomplete")
    fun getAutocomplete(
        @Query("query") query: String
    ): Single<ApiEnvelope<QueryResponse>>
}
