/*
 * Declares one Retrofit call that reads the current dealer's credit balance.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.dealercredit.DealerCreditResponse
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope

import io.reactivex.Single

import retrofit2.http.GET

interface DealerCreditApi {
    @GET("api/acvapi/v2/credits/balance")
    fun getCreditBalance(): Single<ResponseEnvelope<DealerCreditResponse>>
}
