/*
 * Retrofit endpoint that uploads vehicle photos as one multipart request, scoped by a dealer_id
 * query parameter.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.photos.PhotoResponseJson
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface PhotoApi {

    /**
     * Each list entry becomes one part of the multipart body.
     */
    @Multipart
    @POST("v2/vehicle/photos")
    fun uploadPhotos(
        @Query("dealer_id") dealerId : Int,
        @Part photos: List<MultipartBody.Part>
    ): Single<PhotoResponseJson>
}
