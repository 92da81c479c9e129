/*
 * One Retrofit GET fetches a title by its string id. It sends isBuyer as a true or false query
 * value and returns the enveloped response.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.titlemanagement.TitleResponse
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TitleManagementAPI {

    @GET("api/v1/titles/title/{title_id}")
    fun getTitleInformation(
        @Path("title_id") titleId: String,
        @Query("isBuyer") isBuyer: Boolean
    ): Single<ResponseEnvelope<TitleResponse>>
}
