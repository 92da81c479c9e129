/*
 * Declares the Retrofit calls that get or create an inspection request, update it, and discard it.
 * Each returns the raw Response, so callers handle status and body themselves.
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

interface InventoryOnboardingApi {

    @POST("android/run_sheet/inspection_request/get_create")
    fun getCreateInspectionRequest(): Single<Response<ResponseBody>>

    /**
     * By default the update sends submit=false and advance=true. The body is a prebuilt
     * RequestBody, so the caller chooses its content type.
     */
    @PUT("android/run_sheet/inspection_request/update")
    fun updateInspectionRequest(
        @Query("submit") submit: Boolean = false,
        @Query("advance") advance: Boolean = true,
        @Body requestBody: RequestBody
    ): Single<Response<ResponseBody>>

    @DELETE("android/run_sheet/inspection_request/discard_create")
    fun resetInspectionRequest(): Single<Response<ResponseBody>>
}
