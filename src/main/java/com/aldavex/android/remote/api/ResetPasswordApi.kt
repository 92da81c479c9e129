/*
 * Retrofit password reset request that completes with no body on success and signals HTTP errors
 * through onError.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.ResetPasswordRequest

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.POST

interface ResetPasswordApi {

    /**
     *  Requests a password reset
     */
    @POST("api/passwordreset/request")
    fun resetPassword(
        @Body resetPasswordRequest: ResetPasswordRequest
    ): Completable
}
