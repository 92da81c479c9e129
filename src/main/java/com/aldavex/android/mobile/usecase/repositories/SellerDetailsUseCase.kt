/*
 * Implements seller detail loading over the seller details API, mapping each response to the
 * sellerPerformanceInfo list held in its data field.
 */
package com.aldavex.android.mobile.usecase.repositories

import com.aldavex.android.remote.api.SellerDetailsApi
import com.aldavex.android.remote.model.sellerdetails.SellerPerformanceInfo

import io.reactivex.Single

class SellerDetailsUseCase(private val sellerDetailsApi: SellerDetailsApi) : SellerDetailUseCase {
    override fun getSellerDetails(dealerId: Int): Single<List<SellerPerformanceInfo>> {
        return sellerDetailsApi.getSellerDetailsList(dealerId).map { it.data?.sellerPerformanceInfo }
    }
}
