/*
 * Adapts the lead-generation API to the use case contract, passing most calls straight through and
 * turning the fees response into an LCR result. Only the fees call inspects the HTTP status:
 * success yields content, a 403 throws with the server's error message, other failures that
 * isClientError accepts become a rejection, and anything else throws.
 */
package com.aldavex.android.mobile.usecase.repositories.leadgen

import com.aldavex.android.core.extensions.isClientError
import com.aldavex.android.core.lcr.LCR
import com.aldavex.android.core.lcr.Rejection
import com.aldavex.android.remote.api.LeadGenAPI
import com.aldavex.android.remote.exception.CapitalResponseException
import com.aldavex.android.remote.model.checkout.FloorPlan
import com.aldavex.android.remote.model.checkout.LeadGenRequestMoreResult
import com.aldavex.android.remote.model.checkout.LeadGenResult
import com.aldavex.android.remote.model.checkout.PostCapitalLeadGenRequestDetails
import com.aldavex.android.remote.model.checkout.PostLeadGenRequestMoreDetails
import com.aldavex.android.remote.model.checkout.RequestLineIncreaseResponse
import com.aldavex.android.remote.model.checkout.leadgeneration.LeadGeneration
import com.aldavex.android.remote.model.error.CapitalError

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Single

import retrofit2.HttpException

class CapitalLeadGenUseCase(private val api: LeadGenAPI) : LeadGenUseCase {

    /**
     * Wraps the three ids in a request object and returns the API single unchanged.
     */
    override fun leadGenRequestDetails(auctionId: Int, dealerId: Int, userId: Int): Single<LeadGenResult> {
        return api.leadGenRequestDetails( PostCapitalLeadGenRequestDetails(auctionId, dealerId, userId))
    }

    /**
     * The throws below run inside map, so they reach subscribers as onError rather than escaping
     * this call.
     */
    override fun getCapitalFeesDetails(auctionTotal: Int, dealerId: Int): Single<LCR<FloorPlan, Rejection.Reason>> {
        return api.capitalFeesDetails(auctionTotal, dealerId)
                .map {
                    when {
                        it.isSuccessful-> LCR.Content(it.body()!!)
                        // A 403 carries a CapitalError body whose message is surfaced through the exception
                        it.isSuccessful.not() && it.code() == 403 -> {
                            // A TypeToken and a fresh Gson instance parse the raw error body
                            // stream into a CapitalError.
                            val type = object : TypeToken<CapitalError>() {}.getType()
                            val myErrorObjectResponse = Gson().fromJson<CapitalError>(it.errorBody()!!.charStream(), type)
                            throw CapitalResponseException(Throwable("HTTP 403"),myErrorObjectResponse.detail.message)
                        }
                        else -> when {
                            // Any non-403 failure that isClientError accepts becomes a fixed
                            // rejection value instead of an error; every other failure is rethrown
                            // as an HttpException carrying the response.
                            it.isClientError() -> LCR.Rejected(Rejection.Reason("Not a capital customer"))
                            else -> throw HttpException(it)
                        }
                    }

                }
    }

    override fun getLeadGenContent(dealerId: Int, source: String): Single<LeadGeneration> {
        // Emits the response body as is; the status code is not checked here.
        return api.getLeadGenerationContent(dealerId,source).map { it.body() }
    }

    override fun leadGenRequestMoreDetails(postLeadGenRequestMoreDetails: PostLeadGenRequestMoreDetails): Single<LeadGenRequestMoreResult> {
        return api.leadGenRequestMoreDetails(postLeadGenRequestMoreDetails)
    }

    /**
     * Passes straight through to the API with no status handling.
     */
    override fun requestIncrease(dealerId: Int, auctionId: Int, productLine: String): Single<RequestLineIncreaseResponse> {
        return api.requestIncrease(dealerId,auctionId,productLine)
    }
}
