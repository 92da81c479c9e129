/*
 * Declares the Retrofit calls for building an auction. It covers the blank condition report
 * template, loading a saved auction by id or VIN for a dealer, saving a condition report, and
 * reading a named constant. Every call returns its payload in ResponseEnvelope through an RxJava
 * Single.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.conditionreport.conditionreportupdate.ConditionReportUpdateJson
import com.aldavex.android.remote.model.conditionreport.conditionreportv2.ConditionReportV2Json
import com.aldavex.android.remote.model.redlight.RedLightResponse
import com.aldavex.android.remote.model.saveauction.savedauctionget.SaveAuctionGetJson
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CreateAuctionApi {
    @GET("api/acvapi/v2/condition_report/template")
    fun getConditionReportTemplate(): Single<ResponseEnvelope<ConditionReportV2Json>>

    /**
     * Looks up a saved auction by its numeric id. The VIN variant below returns the same model.
     */
    @GET("api/acvapi/v2/saved_auctions/{id}")
    fun getSavedAuctionDetails(
        @Path("id") savedAuctionId: Int,
        @Query("dealer_id") dealerId: Int
    ): Single<ResponseEnvelope<SaveAuctionGetJson>>

    @GET("api/acvapi/v2/saved_auctions/vin/{vin}")
    fun getSavedAuctionDetailsByVin(
        @Path("vin") vin: String,
        @Query("dealer_id") dealerId: Int
    ): Single<ResponseEnvelope<SaveAuctionGetJson>>

    /**
     * The reply carries the condition report in the same model as the template, after the server
     * applies the update.
     */
    @PUT("api/acvapi/v2/condition_report/auction")
    fun saveConditionReport(@Body body: ConditionReportUpdateJson): Single<ResponseEnvelope<ConditionReportV2Json>>

    /**
     * Retrofit rejects a null path value with IllegalArgumentException, so a null constant fails
     * before any request is sent.
     */
    @GET("api/acvapi/v2/constants/{constant}")
    fun getConstant(
        @Path("constant") constant: String?
    ): Single<ResponseEnvelope<RedLightResponse>>
}
