/*
 * One Retrofit GET fetches a dealership's performance info. Its leading slash makes the path start
 * at the host root, dropping any path in the base URL.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.sellerdetails.SellerDetailResponse
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface SellerDetailsApi {
    @GET("/api/acvapi/v3/dealership/{dealerId}/performance_info")
    fun getSellerDetailsList(
        @Path("dealerId") dealerId: Int
    ): Single<ResponseEnvelope<SellerDetailResponse>>
}
