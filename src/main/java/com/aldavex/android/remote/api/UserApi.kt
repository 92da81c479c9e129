/*
 * Retrofit declares user-level endpoints under api/acvapi: per-list sorting preferences, password
 * reset, dealership lookup and settings. Reads return Single, which errors on a non-2xx status.
 * Writes with nothing to read back return Completable. Both sorting calls bind the tab argument to
 * the {list} segment, so a read and a save for one list share one URL.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.ApiEnvelope
import com.aldavex.android.remote.model.GetSortingPreferenceResponse
import com.aldavex.android.remote.model.ResetPasswordRequest
import com.aldavex.android.remote.model.SaveSortingPreferenceRequest
import com.aldavex.android.remote.model.SetSettingRequest
import com.aldavex.android.remote.model.user.RequestDealerComplianceList
import com.aldavex.android.remote.model.usersettings.Setting
import com.aldavex.android.remote.model.usersettings.UserSettings
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {

    @GET("api/acvapi/v1/users/{userId}/sorting_pref/{list}")
    fun getSortingPreferenceForSection(
        @Path("userId") userId: String,
        @Path("list") tab: String
    ): Single<GetSortingPreferenceResponse>

    @POST("api/acvapi/v1/users/{userId}/sorting_pref/{list}")
    fun saveSortingPreferenceForSection(
        @Path("userId") userId: String,
        @Path("list") tab: String,
        @Body saveSortRequest: SaveSortingPreferenceRequest
    ): Completable

    @PUT("api/acvapi/v2/user/password")
    fun resetPassword(
        @Body resetPasswordRequest: ResetPasswordRequest
    ) : Completable

    /**
     * The user id is sent twice, once in the path and once as the user_id query value, alongside
     * the flag for inactive dealerships.
     */
    @GET("api/acvapi/v2/user/{userId}")
    fun getDealersByCompliance(
        @Path("userId") userId: String,
        @Query("include_inactive_dealerships") includeInactiveDealers: Boolean,
        @Query("user_id") userIdParam: String
    ): Single<RequestDealerComplianceList>

    /**
     * When category is null, which is the default, Retrofit leaves the query out and the request
     * has no category parameter.
     */
    @GET("api/acvapi/v2/user/setting")
    fun getSettings(
        @Query("category") categoryId: String? = null
    ): Single<ApiEnvelope<UserSettings>>

    @PUT("api/acvapi/v2/user/setting")
    fun setSetting(
        @Body setSettingRequest: SetSettingRequest
    ): Single<ApiEnvelope<Setting>>

    /**
     * Takes the same request type as setSetting but goes to the multiple path, and returns a list
     * of settings instead of one.
     */
    @PUT("api/acvapi/v2/user/setting/multiple")
    fun setSettingUpdateMultiple(
        @Body setSettingRequest: SetSettingRequest
    ): Single<ApiEnvelope<List<Setting>>>

}
