/*
 * Retrofit declares the transportation endpoints, mostly as suspend functions that return
 * Response. A non-2xx status therefore reaches the caller as a value to check rather than as a
 * thrown error, while network failures still throw. The status lookup by auction id is the one
 * exception: it uses an Rx Single that errors on a failed status. Listing requests, decoding a
 * VIN, quoting and submitting an off-platform order each go to their own endpoint.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.transportmanagement.TransportOrder
import com.aldavex.android.remote.model.transportmanagement.TransportOrderRequestsBody
import com.aldavex.android.remote.model.transportmanagement.TransportOrderResponse
import com.aldavex.android.remote.model.transportmanagement.TransportQuoteModel
import com.aldavex.android.remote.model.transportmanagement.TransportQuoteRequest
import com.aldavex.android.remote.model.transportmanagement.TransportResponse
import com.aldavex.android.remote.model.transportmanagement.TransportSort
import com.aldavex.android.remote.model.transportmanagement.TransportSubmitOrderRequestBody
import com.aldavex.android.remote.model.transportmanagement.TransportSubmitOrderResponseBody
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TransportManagementAPI {

    /**
     * Kotlin callers that omit paging get page 1, 100 items and the CREATED_DATE_DESC sort order.
     * With encoded = true these values are not percent-encoded, so the sort string reaches the URL
     * exactly as written.
     */
    @POST("bff/transportation/requests/filter")
    suspend fun getTransportRequests(
        @Query("page", encoded = true) page: Int = 1,
        @Query("size", encoded = true) size: Int = 100,
        @Query("sort", encoded = true) sort: String = TransportSort.CREATED_DATE_DESC.order,
        @Body transportRequestBody: TransportOrderRequestsBody
    ): Response<ResponseEnvelope<TransportOrderResponse>>

    @GET("bff/myacv/transportation/requests/{auction_id}")
    fun getTransportStatusInfo(
        @Path("auction_id") auctionId: Int
    ): Single<ResponseEnvelope<TransportResponse>>

    /**
     * The VIN fills the path segment, and the reply is read as the same Vehicle type that
     * TransportOrder holds.
     */
    @GET("bff/transportation/decode/vin/{vin}")
    suspend fun decodeVin(
        @Path("vin") vin: String,
    ): Response<ResponseEnvelope<TransportOrder.Vehicle>>

    @POST("bff/transportation/quote")
    suspend fun getTransportationQuote(
        @Body transportQuoteRequest: TransportQuoteRequest
    ): Response<ResponseEnvelope<TransportQuoteModel>>

    @POST("bff/transportation/requests/off-platform")
    suspend fun submitTransportOrder(
        @Body submitOrderRequestBody: TransportSubmitOrderRequestBody
    ): Response<ResponseEnvelope<TransportSubmitOrderResponseBody>>
}
