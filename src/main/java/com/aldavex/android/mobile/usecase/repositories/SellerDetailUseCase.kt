/*
 * Contract for loading a dealer's seller performance details as a single asynchronous list.
 */
package com.aldavex.android.mobile.usecase.repositories

import com.aldavex.android.remote.model.sellerdetails.SellerPerformanceInfo

import io.reactivex.Single

interface SellerDetailUseCase {
    fun getSellerDetails(dealerId: Int): Single<List<SellerPerformanceInfo>>
}
