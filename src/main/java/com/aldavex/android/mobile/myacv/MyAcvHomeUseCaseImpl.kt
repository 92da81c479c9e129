/*
 * Fetches the dealership logo from the API for the dealer id that the session provider supplies.
 */
package com.aldavex.android.mobile.myacv

import com.aldavex.android.core.auth.remote.models.dealership.DealershipLogo
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.remote.api.MyACVApiKotlinX

import io.reactivex.Single

class MyAcvHomeUseCaseImpl(private val api: MyACVApiKotlinX, private val session: SessionInfoProvider): MyAcvHomeUseCase {

    override fun getDealealershipLogo(): Single<DealershipLogo> {
        // The dealer id is read from the session on every call rather than kept.
        return api.getDealershipLogo(session.getDealerId()).map { it }
    }

}
