package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.featureflags.FeatureFlagRequest
import com.aldavex.android.remote.model.featureflags.GroupFlagResponse
import com.aldavex.android.remote.model.featureflags.SingleFlagResponse
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Feature flag lookups; every call carries the acv-service-name header.
 */
interface PlatformServiceAPI {

    /**
     * Gets the value of a feature flag by the slug
     */
    @GET("api/feature_flags/{feature_flag_slug}")
    fun getFeatureFlagValue(
        @Header("acv-service-name") name: String,
        @Path("feature_flag_slug") flag: String
    ):  Single<ResponseEnvelope<SingleFlagResponse>>

    /**
     * Returns a list of feature flag values based on the group of flags passed in
     */
    @POST("api/feature_flag_group")
    fun getFeatureFlags(
        @Header ("acv-service-name") name: String,
        @Body flags: FeatureFlagRequest,
    ): Single<ResponseEnvelope<GroupFlagResponse>>
}
