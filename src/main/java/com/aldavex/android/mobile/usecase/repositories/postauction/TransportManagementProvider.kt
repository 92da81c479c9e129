/*
 * Contract for fetching TransportResponse data for an auction by its numeric id.
 */
package com.aldavex.android.mobile.usecase.repositories.postauction

import com.aldavex.android.remote.model.transportmanagement.TransportResponse

import io.reactivex.Single

interface TransportManagementProvider {
    fun getTransportData(auctionId: Int): Single<TransportResponse>
}
