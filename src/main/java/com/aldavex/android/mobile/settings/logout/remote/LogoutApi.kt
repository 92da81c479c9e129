/*
 * Retrofit interface that posts a serialized LogoutRequest to the logout endpoint and returns the
 * raw response body; the returned Call does nothing until executed or enqueued.
 */
package com.aldavex.android.mobile.settings.logout.remote

import com.aldavex.android.mobile.settings.logout.remote.model.LogoutRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LogoutApi {
    @POST("bff/identity/user/logout")
    fun logoutUser(@Body body: LogoutRequest): Call<ResponseBody>
}
