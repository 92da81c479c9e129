/*
 * Declares the Retrofit calls for capital and lead generation offers. It covers submitting a lead,
 * reading the fee on an auction total, recording a request for more details, loading lead
 * generation content for a dealer and source, and asking for a credit line increase. Calls that
 * return Response<...> leave the HTTP status to the caller. The rest fail the Single on a non-2xx
 * reply.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.checkout.FloorPlan
import com.aldavex.android.remote.model.checkout.LeadGenRequestMoreResult
import com.aldavex.android.remote.model.checkout.LeadGenResult
import com.aldavex.android.remote.model.checkout.PostCapitalLeadGenRequestDetails
import com.aldavex.android.remote.model.checkout.PostLeadGenRequestMoreDetails
import com.aldavex.android.remote.model.checkout.RequestLineIncreaseResponse
import com.aldavex.android.remote.model.checkout.leadgeneration.LeadGeneration

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LeadGenAPI {

    @POST("api/account/lead")
    fun leadGenRequestDetails(
        @Body postCapitalLeadGenRequestDetails: PostCapitalLeadGenRequestDetails,
    ): Single<LeadGenResult>

    /**
     * The auction total is an Int in the path, so fractions must be dropped before the call. For
     * example, a total of 15000 requests api/v2/invoice/fee/15000.
     */
    @GET("api/v2/invoice/fee/{auctionTotal}")
    fun capitalFeesDetails(
        @Path("auctionTotal") auctionTotal: Int,
        @Query("dealer_id") dealerId: Int,
    ):
            Single<Response<FloorPlan>>

    @POST("api/lead-generation/content/engagement")
    fun leadGenRequestMoreDetails(
        @Body postLeadGenRequestMoreDetails: PostLeadGenRequestMoreDetails,
    ): Single<LeadGenRequestMoreResult>

    /**
     * Wrapped in Response, so a non-2xx reply gives a null body instead of an error, and the
     * caller must check it.
     */
    @GET("api/lead-generation/dealer/{dealer_id}/source/{source}/content")
    fun getLeadGenerationContent(
        @Path("dealer_id") dealerId: Int,
        @Path("source") source: String

    ): Single<Response<LeadGeneration>>

    /**
     * A POST with no body; the auction and product go only as query parameters.
     */
    @POST("api/account/dealer/{dealerId}/request-line-increase")
    fun requestIncrease(
        @Path("dealerId") dealerId: Int,
        @Query("auction_id") auctionId: Int,
        @Query("product") productName: String
    ): Single<RequestLineIncreaseResponse>
}
