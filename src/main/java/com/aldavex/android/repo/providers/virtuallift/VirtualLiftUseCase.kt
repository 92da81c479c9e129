/*
 * Declares one operation that returns the virtual lift item for a vin as a Single.
 */
package com.aldavex.android.repo.providers.virtuallift

import com.aldavex.android.repo.model.virtuallift.VirtualLiftItem

import io.reactivex.Single

interface VirtualLiftUseCase {

    fun getVirtualLift(vin: String): Single<VirtualLiftItem>
}
