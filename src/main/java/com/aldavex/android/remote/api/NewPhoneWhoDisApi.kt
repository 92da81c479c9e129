/*
 * Retrofit call that refetches the current user's info with a GET and decodes it inside
 * ResponseEnvelope, not ApiEnvelope.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.user.NewPhoneWhoDis
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope

import io.reactivex.Single

import retrofit2.http.GET

interface NewPhoneWhoDisApi {

    @GET("api/acvapi/v3/new_phone_who_dis")
    fun refreshUserInfo(): Single<ResponseEnvelope<NewPhoneWhoDis>>

}
