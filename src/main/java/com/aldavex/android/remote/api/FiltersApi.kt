/*
 * Retrofit endpoints for the user's saved filters. Reading and writing share one path and differ
 * only by HTTP method, while clearing uses its own path. Each call returns a Single wrapped in
 * ApiEnvelope.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.ApiEnvelope
import com.aldavex.android.remote.model.empty.EmptyResponse
import com.aldavex.android.remote.model.filters.DataItem
import com.aldavex.android.remote.model.filters.FilterBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FiltersApi {

    @GET("v2/users/filters/bff")
    fun getFilters(): Single<ApiEnvelope<List<DataItem>>>

    /**
     * The reply payload is typed Any, so callers get no structured body back.
     */
    @POST("v2/users/filters/bff")
    fun updateFilters(@Body filters: FilterBody): Single<ApiEnvelope<Any>>

    @POST("v2/users/filters/clear")
    fun clearFilters(): Single<ApiEnvelope<EmptyResponse>>
}
