/*
 * Provides the dealer's credit balance as a one-shot RxJava Single.
 */
package com.aldavex.android.mobile.usecase

import com.aldavex.android.remote.model.dealercredit.DealerCreditResponse
import io.reactivex.Single

interface DealerCreditUseCase {

    fun getDealerCredit(): Single<DealerCreditResponse>
}
