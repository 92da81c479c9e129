/*
 * Declares the Retrofit calls for a lane's custom EULA: checking acceptance, reading the lane's
 * EULA record, and recording an acceptance.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.customeula.AcceptEulaRequest
import com.aldavex.android.remote.model.customeula.LaneAcceptanceResponse
import com.aldavex.android.remote.model.customeula.LaneRecordResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CustomLaneEulaApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * that the base URL carries; the same holds for the two calls below.
     */
    @GET("/api/v1/eula/acceptance")
    fun getLaneAcceptance(@Query("laneId") laneId: String): Single<LaneAcceptanceResponse>

    @GET("/api/v1/eula/record")
    fun getLaneRecord(@Query("laneId") laneId: String): Single<LaneRecordResponse>

    /**
     * The user id travels in the acv-user-id header, not in the body.
     */
    @POST("/api/v1/eula/accept")
    fun acceptEula(
        @Header("acv-user-id") userID: Int,
        @Body request: AcceptEulaRequest
    ): Completable
}
