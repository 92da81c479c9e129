/*
 * Carries out developer actions by overwriting the credentials held in UserInfoProvider, and for
 * the legacy test it also sends one GET through NetworkWrapper. Events come from the fragment into
 * handleUIEvent, and each branch acts directly on the shared userInfo store. No branch emits a
 * view state.
 */
package com.aldavex.android.mobile.devtools.usermanagement.viewmodel

import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.UserInfoProvider
import com.aldavex.android.core.util.JSONUtils
import com.aldavex.android.mobile.interfaces.NetworkResponseListener
import com.aldavex.android.mobile.util.App
import com.aldavex.android.mobile.util.network.NetworkWrapper
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONObject
import timber.log.Timber

class UserManagementViewModel(
    val userInfo: UserInfoProvider,
    val requests: NetworkWrapper
) : SingleViewStateBaseViewModel<UserManagementViewState, UserManagementUIEvent>() {

    override fun handleUIEvent(event: UserManagementUIEvent) {
        when (event) {
            UserManagementUIEvent.BreakJWT -> {
                // Replaces only the access token with a literal and keeps the current refresh
                // token, using an empty string if none is stored.
                userInfo.storeJwtInfo("test", userInfo.getRefreshToken().orEmpty())
            }
            UserManagementUIEvent.RefreshJWT -> {
            }
            UserManagementUIEvent.Logout -> {
            }
            UserManagementUIEvent.BreakAuth -> {
                // Overwrites both tokens with literals.
                userInfo.storeJwtInfo("test", "test")
            }
            UserManagementUIEvent.TestLegacyAuth -> {
                // Clears the access token and sets the user id to -1 before the request is built,
                // so the query below carries the value read back after this write.
                userInfo.storeJwtInfo("", "test")
                userInfo.setUserId(-1)

                val path = String.format("auction/%s", "3225991")
                val userId = userInfo.getUserId().toString()

                // toHttpUrlOrNull returns null when the API base path plus path does not parse as
                // an HTTP or HTTPS URL, and the !! then throws NullPointerException.
                val url = (App.getAcvApiPath() + path).toHttpUrlOrNull()!!
                    .newBuilder()
                    .addQueryParameter("user_id", userId)
                    .build()
                requests.doGet(url, object : NetworkResponseListener {
                    override fun onSuccess(response: JSONObject) {
                        Timber.d(response.toString())
                        // A missing status returns early, "ok" logs the response a second time,
                        // and "error" or any other value does nothing.
                        when (JSONUtils.getStringFromJSON(response, "status")) {
                            null ->
                                return
                            "ok" ->
                                Timber.d(response.toString())
                            "error" -> {
                            }
                        }
                    }

                    override fun onFailure(e: Exception) {
                        Timber.e(e)
                    }
                })
            }
        }
    }
}
