/*
 * Declares a lookup that delivers all addresses for one dealer ID through an RxJava Single.
 */
package com.aldavex.android.mobile.usecase.repositories

import com.aldavex.android.repo.model.address.AllDelearshipAddresses

import io.reactivex.Single

interface DealerAddressesUseCase {
    /**
     * The Single emits exactly one result or one error.
     */
    fun getDealerAddresses(dealerId: String): Single<AllDelearshipAddresses>
}
