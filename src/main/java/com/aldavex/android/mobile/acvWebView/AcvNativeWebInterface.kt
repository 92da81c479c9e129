/*
 * Exposes methods that page JavaScript in a WebView can call, letting the page read the signed-in
 * user's credentials, ask for a token refresh, open an auction screen in the app and query the
 * interface version. getAuthCredentials and refreshJwt return the same JSON shape: platform, JWT,
 * refresh token, user id, and the session token only while REMOVE_SESSION_TOKEN_EMBED_WEB_VIEW is
 * off. refreshJwt stores the new tokens through UserInfoProvider before returning them, so a later
 * getAuthCredentials call sees the refreshed values.
 */
package com.aldavex.android.mobile.acvWebView

import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import com.aldavex.android.core.auth.usecase.UserInfoProvider
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.remote.api.RefreshApi
import com.aldavex.android.remote.model.jwt.RefreshTokenBody
import com.google.gson.JsonObject
import java.io.IOException
import timber.log.Timber

class AcvNativeWebInterface(
    private val auth: UserInfoProvider,
    private val context: Context,
    private val refresh: RefreshApi,
    private val featureFlagProvider: FeatureFlagProvider,
) {

    /**
     * The WEB_AUTH_ keys are the JSON property names sent to the page, so renaming one changes
     * what the page receives.
     */
    companion object {
        const val WEB_AUTH_PLATFORM = "platform"
        const val WEB_AUTH_JWT = "jwtToken"
        const val WEB_AUTH_REFRESH = "refreshToken"
        const val WEB_AUTH_ID = "userId"
        const val WEB_AUTH_SESSION = "sessionToken"
        const val WEB_PLATFORM = "android"
        const val INTERFACE_VERSION = "0.0.1"

        /**
         * Both screens register the object under this name, and addJavascriptInterface makes it a
         * global of that name in page script.
         */
        const val INTERFACE_NAME = "acvNative"
    }

    @JavascriptInterface
    fun callNative(data: String) {
        // The message is only logged and nothing is returned to the page.
        Timber.d("WEB: message received: $data")
    }

    @JavascriptInterface
    fun openMyACV(list: String) {
        //does nothing
    }

    @JavascriptInterface
    fun getAuthCredentials(): String {
        // Gson's addProperty writes JSON null for a null value, so a missing token still appears
        // as a key.
        return JsonObject().apply {
            addProperty(WEB_AUTH_PLATFORM, WEB_PLATFORM)
            addProperty(WEB_AUTH_JWT, auth.getJWT())
            addProperty(WEB_AUTH_REFRESH, auth.getRefreshToken())
            addProperty(WEB_AUTH_ID, auth.getUserId())
            // The flag is checked on every call, so toggling it changes the next response without
            // re-registering the interface.
            if (!featureFlagProvider.isFeatureEnabled(FeatureFlags.REMOVE_SESSION_TOKEN_EMBED_WEB_VIEW)) {
                addProperty(WEB_AUTH_SESSION, auth.getSessionToken())
            }
        }.toString()
    }

    @JavascriptInterface
    @Synchronized
    @Throws(IOException::class)
    fun refreshJwt(): String {
        /**
         * Need to ensure multiple threads calling refresh at same time
         * gets the same experience
         */
        Timber.d("Refresh requested")
        // A null refresh token is sent as an empty string through orEmpty.
        val oldRefresh = auth.getRefreshToken()
        return try {
            // execute() blocks the calling bridge thread until the response arrives. A null body
            // makes !! throw NullPointerException, which the RuntimeException catch turns into "".
            refresh.refreshJWT(RefreshTokenBody(oldRefresh.orEmpty())).execute().body()!!.let {
                // Storing before building the reply keeps the stored tokens and the returned
                // tokens identical.
                auth.storeJwtInfo(
                    it.jwtToken,
                    it.refreshToken,
                )
                JsonObject().apply {
                    addProperty(WEB_AUTH_PLATFORM, WEB_PLATFORM)
                    addProperty(WEB_AUTH_JWT, it.jwtToken)
                    addProperty(WEB_AUTH_REFRESH, it.refreshToken)
                    // The user id and session token come from the store, not from the refresh
                    // response.
                    addProperty(WEB_AUTH_ID, auth.getUserId())
                    if (!featureFlagProvider.isFeatureEnabled(FeatureFlags.REMOVE_SESSION_TOKEN_EMBED_WEB_VIEW)) {
                        addProperty(WEB_AUTH_SESSION, auth.getSessionToken())
                    }
                }.toString()
            }
        } catch (e: RuntimeException) {
            ""
        } catch (e: IOException) {
            ""
        }
    }

    @JavascriptInterface
    fun openAuction(auctionId: Int) {
        // The id is passed as a string extra, so auction 42 arrives as "42" under key "id".
        val intent =
            Intent(context, CarViewActivity::class.java).apply {
                putExtra("id", auctionId.toString())
            }
        // The activity passes itself as this context, and the fragment passes its host activity.
        context.startActivity(intent)
    }

    @JavascriptInterface
    fun openFinalize(auctionId: Int) {
        // Finalizing opens the same vehicle screen as openAuction.
        openAuction(auctionId)
    }

    @JavascriptInterface
    fun getApiVersion(): String {
        return INTERFACE_VERSION
    }
}
