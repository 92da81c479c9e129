/*
 * Retrofit endpoints for MyACV filters, offers and the dealership logo. The three read calls
 * decode into ResponseEnvelope, the logo comes back bare, and answering an offer is a Completable.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.core.auth.remote.models.dealership.DealershipLogo
import com.aldavex.android.remote.model.myacv.FilterOptions
import com.aldavex.android.remote.model.myacv.FilterTypes
import com.aldavex.android.remote.model.myacv.OfferAcceptRequestBody
import com.aldavex.android.remote.model.myacv.OfferDeclineRequestBody
import com.aldavex.android.remote.model.myacv.OfferResponse
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MyACVApiKotlinX {

    /**
     * Filter types and their options are fetched by separate calls.
     */
    @GET("bff/myacv/filter")
    fun getMyAcvFilterTypes(): Single<ResponseEnvelope<FilterTypes>>

    @GET("bff/myacv/filter/options")
    fun getMyAcvFilterOptions(): Single<ResponseEnvelope<FilterOptions>>

    /**
     * Every map entry becomes one query parameter; the leading slash makes this path resolve from
     * the host root.
     */
    @GET("/api/acvapi/v2/offers")
    fun getMyAcvOffersList(
            @QueryMap filters: Map<String, String>
    ): Single<ResponseEnvelope<OfferResponse>>

    @GET("api/acvapi/v1/myacv/dealership/logo")
    fun getDealershipLogo(
        @Query("dealer_id") dealerId: String
    ): Single<DealershipLogo>

    /**
     * acceptOffer and declineOffer PUT to the same URL and differ only in body type; success
     * carries no body.
     */
    @PUT("api/acvapi/v2/offers/{offer_entry_id}")
    fun acceptOffer(
        @Path("offer_entry_id") offerEntryId: Int,
        @Body body: OfferAcceptRequestBody
    ): Completable

    @PUT("api/acvapi/v2/offers/{offer_entry_id}")
    fun declineOffer(
        @Path("offer_entry_id") offerEntryId: Int,
        @Body body: OfferDeclineRequestBody
    ): Completable
}
