/*
 * Retrofit endpoints for arbitration actions, SMS opt-in settings, registration document upload
 * and pending offers. Reads and writes share a URL where only the verb differs, such as GET and
 * PUT on bff/settings/sms and GET and POST on the auction offers URL. The document calls return
 * bare models, while the others decode into ApiEnvelope.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.ApiEnvelope
import com.aldavex.android.remote.model.makeoffer.MakeOfferRequest
import com.aldavex.android.remote.model.makeoffer.MakeOfferResponse
import com.aldavex.android.remote.model.makeoffer.PendingOfferResponse
import com.aldavex.android.remote.model.registrationdocuments.DocumentResponse
import com.aldavex.android.remote.model.registrationdocuments.UploadResponse
import com.aldavex.android.remote.model.reportissue.AuctionAction
import com.aldavex.android.remote.model.usersettings.SmsOptInSetting
import com.aldavex.android.remote.model.usersettings.UpdateSmsOptInSetting

import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface MobileGatewayApi {

    /**
     * Get Auction actions
     */
    @GET("bff/arbitrations/actions/{auctionId}")
    fun getAuctionActions(
            @Path("auctionId", encoded = true) auctionId: String,
            @Query("dealer_id") dealerId: String
    ): Single<ApiEnvelope<List<AuctionAction>>>

    /**
     * Get dealership specific sms opted in/out value
     */
    @GET("bff/settings/sms")
    fun getSMSOptInSettings(): Single<ApiEnvelope<SmsOptInSetting>>

    /**
     * Update dealership specific sms opted in/out value
     */
    @PUT("bff/settings/sms")
    fun updateSMSOptInSettings(
            @Body updateSmsOptInSetting: UpdateSmsOptInSetting
    ): Single<ApiEnvelope<SmsOptInSetting>>

    // region File Upload
    /**
     * Get dealership specific external dealership id
     */
    @GET("documents/api/v1/dealerships")
    fun getDocumentResponse(): Single<DocumentResponse>

    /**
     * Get dealership specific external dealership id
     */
    @GET("documents/api/v1.2/dealerships")
    fun getDocumentResponseV2(): Single<DocumentResponse>

    /**
     * Upload the documents as multipart parts to the given route
     */
    @Multipart
    @POST("documents/{route}")
    fun sendDocumentInformation(
            @Path(value = "route", encoded = true) route: String,
            @Part partList: List<MultipartBody.Part>
    ): Single<UploadResponse>

    // endregion File Upload
    /**
     * Get Pending Offers
     */
    @GET("api/acvapi/v2/auction/{auctionId}/offers")
    fun getPendingOffers(
        @Path(value = "auctionId", encoded = true) auctionId: Int
    ): Single<ApiEnvelope<PendingOfferResponse>>

    /**
     * Make Offer
     */
    @POST("api/acvapi/v2/auction/{auctionId}/offers")
    fun makeOffer(
        @Path(value = "auctionId", encoded = true) auctionId: Int,
        @Body makeOfferRequest: MakeOfferRequest
    ): Single<ApiEnvelope<MakeOfferResponse>>
}
