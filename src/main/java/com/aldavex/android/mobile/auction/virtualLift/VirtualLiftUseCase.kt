/*
 * Contract for loading a VIN's virtual lift item as one asynchronous result.
 */
package com.aldavex.android.mobile.auction.virtualLift

import io.reactivex.Single

interface VirtualLiftUseCase {
    fun getVirtualLift(vin: String) : Single<VirtualLiftItem>
}
