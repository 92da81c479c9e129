/*
 * Retrofit token refresh call that returns a Call, which can run synchronously with execute() or
 * asynchronously with enqueue().
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.jwt.RefreshTokenBody
import com.aldavex.android.remote.model.jwt.RefreshTokenResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RefreshApi {

    @POST("api/tokenrefresh")
    fun refreshJWT(@Body refreshBody: RefreshTokenBody): Call<RefreshTokenResponse>
}
