/*
 * Declares one Retrofit call that fetches audio for a vehicle by VIN.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.audio.AudioResponse
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AudioApi {

    /**
     * The default sends recent_only=True as that exact text, capital T included.
     */
    @GET("audio/vin/{vin}/")
    fun getAuctionAudio(
        @Path("vin") vin: String,
        @Query("recent_only") recent: String = "True"
    ): Single<ResponseEnvelope<AudioResponse>>
}
