/*
 * One Retrofit GET fetches virtual lift data for a VIN. Unless the caller passes another value,
 * recent_only is sent as the string True.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.virtuallift.VirtualLiftResponse
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VirtualLiftApi {

    @GET("virtual_lift/vin/{vin}")
    fun getVirtualLift(
        @Path("vin") vin: String,
        @Query("recent_only") recent: String = "True"
    ) : Single<ResponseEnvelope<VirtualLiftResponse>>
}
