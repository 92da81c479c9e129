/*
 * Declares the Retrofit calls for dealer registration documents: two versions of the document list
 * and a multipart upload to a route chosen by the caller.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.registrationdocuments.DocumentResponse
import com.aldavex.android.remote.model.registrationdocuments.UploadResponse

import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface DealerRegistrationApi {

    @GET("documents/api/v1.2/dealerships")
    fun getDocumentResponseV2(): Single<DocumentResponse>

    @GET("documents/api/v1/dealerships")
    fun getDocumentResponse(): Single<DocumentResponse>

    /**
     * With encoded = true, route is inserted as given, so it may hold slashes that span several
     * path segments.
     */
    @Multipart
    @POST("documents/{route}")
    fun sendDocumentInformation(
        @Path("route", encoded = true) route: String,
        @Part partList: List<MultipartBody.Part>
    ): Single<UploadResponse>
}
