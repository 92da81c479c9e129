/*
 * Declares one operation that returns the dealership logo as an RxJava Single.
 */
package com.aldavex.android.mobile.myacv

import com.aldavex.android.core.auth.remote.models.dealership.DealershipLogo

import io.reactivex.Single

interface MyAcvHomeUseCase {
    fun getDealealershipLogo(): Single<DealershipLogo>
}
