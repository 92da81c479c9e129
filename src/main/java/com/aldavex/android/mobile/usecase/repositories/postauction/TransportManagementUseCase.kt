/*
 * Fetches transport status for an auction and passes the Int id to the API unchanged.
 */
package com.aldavex.android.mobile.usecase.repositories.postauction

import com.aldavex.android.remote.api.TransportManagementAPI
import com.aldavex.android.remote.model.transportmanagement.TransportResponse

import io.reactivex.Single

class TransportManagementUseCase(
    private val api: TransportManagementAPI
) : TransportManagementProvider {
    override fun getTransportData(auctionId: Int): Single<TransportResponse> {
        // Only the response's data field is emitted. A failed API call surfaces as an error on the
        // returned Single.
        return api.getTransportStatusInfo(auctionId).map { it.data }
    }
}
