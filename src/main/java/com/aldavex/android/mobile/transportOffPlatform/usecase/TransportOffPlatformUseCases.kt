/*
 * Exposes the transport-order operations as suspend functions. Each one makes a single call to the
 * injected TransportRepository, passing its arguments and returning the repository's result
 * without transforming it. Order listing returns a plain list. VIN decoding, quoting and order
 * submission return the raw Retrofit Response wrapping a ResponseEnvelope, so callers must check
 * for success and unwrap the body themselves. The class keeps only the repository reference, so
 * the calls need no particular order.
 */
package com.aldavex.android.mobile.transportOffPlatform.usecase

import com.aldavex.android.mobile.postAuctionFinalization.transportation.Transport
import com.aldavex.android.mobile.transportOffPlatform.repository.TransportRepository
import com.aldavex.android.remote.model.transportmanagement.TransportOrder
import com.aldavex.android.remote.model.transportmanagement.TransportQuoteModel
import com.aldavex.android.remote.model.transportmanagement.TransportSort
import com.aldavex.android.remote.model.transportmanagement.TransportSubmitOrderRequestBody
import com.aldavex.android.remote.model.transportmanagement.TransportSubmitOrderResponseBody
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope
import retrofit2.Response

class TransportOffPlatformUseCases(private val transportRepository: TransportRepository) {

    /**
     * Arguments are forwarded unchanged and in order; null search or dealerId pass through as null.
     */
    suspend fun getTransportOrders(
        page: Int,
        search: String?,
        sort: TransportSort,
        statuses: List<Transport>,
        dealerId: String?
    ): List<TransportOrder> = transportRepository.getTransportOrders(
        page,
        search,
        sort,
        statuses,
        dealerId
    )

    suspend fun decodeVin(vin: String): Response<ResponseEnvelope<TransportOrder.Vehicle>> =
        transportRepository.decodeVin(vin)

    /**
     * dealerId is an Int here, unlike the nullable String dealerId that getTransportOrders takes;
     * both are passed on as given.
     */
    suspend fun getTransportationQuote(
        vin: String,
        isVehicleInOperable: Boolean,
        dealerId: Int,
        pickupZip: String,
        deliveryZip: String
    ): Response<ResponseEnvelope<TransportQuoteModel>> =
        transportRepository.getTransportationQuote(vin, isVehicleInOperable, dealerId, pickupZip, deliveryZip)

    suspend fun submitTransportOrder(
        submitOrderRequestBody: TransportSubmitOrderRequestBody
    ): Response<ResponseEnvelope<TransportSubmitOrderResponseBody>> =
        transportRepository.submitTransportOrder(submitOrderRequestBody)
}
