/*
 * Declares a PUT to an absolute URL passed per call; @Url replaces the base URL, and the caller
 * sets the Content-Type header.
 */
package com.aldavex.android.remote.api

import io.reactivex.Single

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

interface BlankUrlApi {

    @PUT
    fun putFileToS3(
        @Url url: String,
        @Header("Content-Type") contentType: String,
        @Body file: RequestBody
    ): Single<ResponseBody>
}
