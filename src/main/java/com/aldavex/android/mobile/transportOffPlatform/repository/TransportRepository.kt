/*
 * Wraps TransportManagementAPI for listing transport orders, decoding VINs, fetching quotes and
 * submitting orders. The order listing reduces the paged response envelope to a plain list. The
 * other calls return the raw Retrofit response, so callers must check success and unwrap the
 * envelope themselves.
 */
package com.aldavex.android.mobile.transportOffPlatform.repository

import com.aldavex.android.mobile.postAuctionFinalization.transportation.Transport
import com.aldavex.android.remote.api.TransportManagementAPI
import com.aldavex.android.remote.model.transportmanagement.TransportOrder
import com.aldavex.android.remote.model.transportmanagement.TransportOrderRequestsBody
import com.aldavex.android.remote.model.transportmanagement.TransportQuoteModel
import com.aldavex.android.remote.model.transportmanagement.TransportQuoteRequest
import com.aldavex.android.remote.model.transportmanagement.TransportSort
import com.aldavex.android.remote.model.transportmanagement.TransportSubmitOrderRequestBody
import com.aldavex.android.remote.model.transportmanagement.TransportSubmitOrderResponseBody
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope
import retrofit2.Response

class TransportRepository(
    private val transportManagementAPI: TransportManagementAPI,
) {

    suspend fun getTransportOrders(
        page: Int,
        search: String?,
        sort: TransportSort,
        statuses: List<Transport>,
        dealerId: String?,
    ): List<TransportOrder> {
        // Statuses are sent only as their ids.
        val statusIds = statuses.map { it.id }
        // A null search or dealer id is sent as an empty string. A failed HTTP status, a missing
        // body, or null data or content all yield an empty list, so an error looks the same as
        // having no orders.
        val body = TransportOrderRequestsBody(search.orEmpty(), statusIds, dealerId.orEmpty())

        // Page size is left at the API's default
        return transportManagementAPI.getTransportRequests(page, sort = sort.order, transportRequestBody = body)
            .takeIf { it.isSuccessful }
            ?.body()?.data?.content
            ?: emptyList()
    }

    /**
     * Returns the API's result unchanged, with its type inferred from
     * TransportManagementAPI.decodeVin.
     */
    suspend fun decodeVin(vin: String) = transportManagementAPI.decodeVin(vin)

    suspend fun getTransportationQuote(
        vin: String,
        isVehicleInOperable: Boolean,
        dealerId: Int,
        pickupZip: String,
        deliveryZip: String
    ): Response<ResponseEnvelope<TransportQuoteModel>> {
        // Arguments map by position onto TransportQuoteRequest, so this order must match its
        // constructor.
        val requestBody = TransportQuoteRequest(vin, isVehicleInOperable, dealerId, pickupZip, deliveryZip)
        return transportManagementAPI.getTransportationQuote(requestBody)
    }

    /**
     * Passes the body straight through; a non-2xx reply comes back as a Response rather than as a
     * thrown exception.
     */
    suspend fun submitTransportOrder(submitOrderRequestBody: TransportSubmitOrderRequestBody): Response<ResponseEnvelope<TransportSubmitOrderResponseBody>> {
        return transportManagementAPI.submitTransportOrder(submitOrderRequestBody)
    }
}
