/*
 * Retrofit endpoints that register and unregister the device at register/device; both return
 * Response, so HTTP failures arrive as values.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.notificationService.DeviceRegistrationRequest

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST

interface NotificationServiceApi {

    @POST("register/device")
    fun registerDevice(
        @Body registration: DeviceRegistrationRequest
    ): Single<Response<ResponseBody>>

    @HTTP(method = "DELETE", path = "register/device", hasBody = true)
    fun deleteDeviceRegistration(
        @Body registration: List<String>
    ): Single<Response<ResponseBody>>

}
