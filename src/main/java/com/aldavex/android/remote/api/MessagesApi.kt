/*
 * Retrofit endpoints for the message inbox: a paged fetch plus two mark-as-read calls that return
 * Completable, which carries no body and fails through onError on HTTP errors.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.ApiEnvelope
import com.aldavex.android.remote.model.messages.MessagesResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MessagesApi {

    /**
     * Paging is driven entirely by the from and size values the caller passes.
     */
    @GET("api/acvapi/v2/messages/all")
    fun getAllMessages(
        @Query("from") from: Int,
        @Query("size") size: Int
    ): Single<ApiEnvelope<MessagesResponse>>

    @POST("api/acvapi/v2/messages/{id}/read")
    fun markMessageAsRead(
        @Path("id") id: Long
    ): Completable

    @POST("api/acvapi/v2/messages/read")
    fun markAllAsRead(): Completable

}
