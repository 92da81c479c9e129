/*
 * Fetches the dealer credit balance from the API and unwraps the response envelope.
 */
package com.aldavex.android.mobile.usecase

import com.aldavex.android.remote.api.DealerCreditApi
import com.aldavex.android.remote.model.dealercredit.DealerCreditResponse
import io.reactivex.Single

class DealerCreditClass(private val dealerCreditApi: DealerCreditApi) : DealerCreditUseCase {
    override fun getDealerCredit(): Single<DealerCreditResponse> {
        // If data is null, the Single type decides whether this fails or passes null through.
        return dealerCreditApi.getCreditBalance().map { response -> response.data }

    }
}
