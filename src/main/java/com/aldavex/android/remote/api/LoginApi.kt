/*
 * Declares the Retrofit login call, which posts the credentials as the body and emits the decoded
 * LoginResponse<User> once per subscription.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.core.auth.remote.models.user.LoginResponse
import com.aldavex.android.core.auth.remote.models.user.User
import com.aldavex.android.remote.model.login.LoginRequest

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApi {

    @POST("api/legacylogin/v2")
    fun login (@Body loginCreds: LoginRequest): Single<LoginResponse<User>>
}
