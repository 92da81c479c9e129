/*
 * One Retrofit POST sends an offboarding request body with its caller-supplied
 * json-naming-strategy header, reporting only completion or an HTTP error.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.userOffboarding.UserOffBoardingRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UserOffboardingApi {
    @POST("bff/offboarding")
    fun sendUserOffboardingRequest(
        @Header("json-naming-strategy") jsonNamingStrategy: String,
        @Body body: UserOffBoardingRequest
    ): Completable
}
