/*
 * Retrofit endpoints for a draft inspection request on the run sheet: get or create it, discard
 * it, or update it. Every call returns the raw Response, so callers must check the HTTP status and
 * parse the body themselves.
 */
package com.aldavex.android.remote.api

import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface InventoryApi {

    @POST("android/run_sheet/inspection_request/get_create")
    fun getCreateInspectionRequest(): Single<Response<ResponseBody>>

    @DELETE("android/run_sheet/inspection_request/discard_create")
    fun resetInspectionRequest(): Single<Response<ResponseBody>>

    /**
     * With the defaults, an update sends submit=false and advance=true. The body is passed through
     * unchanged.
     */
    @PUT("android/run_sheet/inspection_request/update")
    fun updateInspectionRequest(
        @Query("submit") submit: Boolean = false,
        @Query("advance") advance: Boolean = true,
        @Body requestBody: RequestBody
    ): Single<Response<ResponseBody>>
}
