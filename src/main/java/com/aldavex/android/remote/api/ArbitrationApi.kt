/*
 * Declares the Retrofit calls for arbitration claims on an auction: reading extra claim sections,
 * creating a claim, getting upload details for an evidence file, adding evidence to a complaint,
 * and reading complaints and status. The RxJava calls send nothing until subscribed. The suspend
 * calls run when a coroutine invokes them and throw on a non-2xx reply.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.arbitrations.ArbitrationCRV2Response
import com.aldavex.android.remote.model.arbitrations.ArbitrationComplaints
import com.aldavex.android.remote.model.arbitrations.ArbitrationResponse
import com.aldavex.android.remote.model.arbitrations.ClaimFinalizationRequest
import com.aldavex.android.remote.model.arbitrations.EvidenceUploadResponse
import com.aldavex.android.remote.model.arbitrations.SubmitAdditionalEvidencesRequest
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ArbitrationApi {
    @GET("arbitrations/arbitration/auction/{auctionId}/sections")
    fun getAdditionalArbitrationSections(@Path("auctionId") auctionId: String): Single<ArbitrationCRV2Response>

    @POST("arbitrations/arbitration")
    fun createArbitration(@Body finalizedClaim: ClaimFinalizationRequest): Completable

    /**
     * The auction id appears twice, in the path and as the AuctionId query parameter, and nothing
     * here ties the two arguments together.
     */
    @GET("arbitrations/evidence/{auctionId}/uploadUrl")
    fun retrieveEvidenceMetaData(
        @Path("auctionId") auctionIdPath: String,
        @Query("AuctionId") auctionId: String,
        @Query("FileName") fileName: String,
        @Query("FileType") fileType: String,
        @Query("FileSize") fileSize: Int
    ): Single<EvidenceUploadResponse>

    /**
     * With no declared return type the call yields Unit, so success is known only by returning
     * normally.
     */
    @POST("arbitrations/complaint/{complaintId}/evidences")
    suspend fun submitAdditionalEvidences(
        @Path("complaintId") complaintId: Int,
        @Body evidences: SubmitAdditionalEvidencesRequest
    )

    @GET("arbitrations/arbitration/auction/{auction_id}")
    suspend fun getArbitrationComplaints(@Path("auction_id") auctionId: Int): ResponseEnvelope<ArbitrationComplaints>

    @GET("bff/myacv/arbitration/{auction_id}")
    suspend fun getArbitrationStatusInfo(@Path("auction_id") auctionId: Int): ResponseEnvelope<ArbitrationResponse>
}
