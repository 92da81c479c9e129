/*
 * Contract for loading every address of one dealer as a single RxJava Single result.
 */
package com.aldavex.android.repo.repositories

import com.aldavex.android.repo.model.address.AllDelearshipAddresses
import io.reactivex.Single

interface DealerAddressesUseCase {
    fun getDealerAddresses(dealerId: String): Single<AllDelearshipAddresses>
}
