/*
 * Declares the Retrofit calls that read checkout options for an auction and a dealer. There is a
 * fixed older endpoint and a newer one that takes the services to include and a payment method.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.checkout.CheckoutResponse
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CheckoutApi {
    @Deprecated("This should be replaced with the new bff checkout options endpoint to include the explicit options")
    @GET("api/acvapi/v2/auction/{auctionId}/checkout_options/{dealerId}")
    fun getCheckoutOptions(
        @Path("auctionId") auctionId: Int,
        @Path("dealerId") dealerId: Int
    ): Single<ResponseEnvelope<CheckoutResponse>>

    /**
     * With encoded = true, Retrofit sends services and paymentMethod exactly as given, so callers
     * must percent-encode them beforehand. A null paymentMethod is dropped from the query.
     */
    @GET("bff/orders/{auctionId}/checkout_options/{dealerId}")
    fun getCheckoutOptionsWithParams(
        @Path("auctionId") auctionId: Int,
        @Path("dealerId") dealerId: Int,
        @Query(value = "include", encoded = true) services: String,
        @Query(value = "paymentMethod", encoded = true) paymentMethod: String? = null
    ): Single<ResponseEnvelope<CheckoutResponse>>

}
