/*
 * Acts as both the request interceptor and the authenticator for a JWT-based client. intercept
 * adds the same client and time-zone headers as AuthInterceptor, plus a Bearer Authorization
 * header when a JWT is stored. On an authentication challenge response, OkHttp calls authenticate.
 * It either retries with a newer stored JWT, or exchanges the refresh token for new tokens, saves
 * them and retries. If neither is possible, it posts UnauthorizedEvent and fails the call. Both
 * paths share the tokens kept in AppPreferences.
 */
package com.aldavex.android.remote.interceptor

import android.os.Build
import java.io.IOException
import com.aldavex.android.core.events.UnauthorizedEvent
import com.aldavex.android.core.preferences.AppPreferences
import com.aldavex.android.remote.api.RefreshApi
import com.aldavex.android.remote.model.jwt.RefreshTokenBody
import java.util.TimeZone
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.greenrobot.eventbus.EventBus

class JWTInterceptor(
    private val sessionPrefs: AppPreferences,
    private val versionName: String,
    private val refreshApi: RefreshApi,
    val eventBus: EventBus
) : Interceptor, Authenticator {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        var builder = chain.request().newBuilder()
        builder.addHeader(HEADER_CLIENT_VERSION, versionName)
        builder.addHeader(HEADER_CLIENT_TYPE, DEFAULT_CLIENT_TYPE)
        builder.addHeader(HEADER_CLIENT_OS, Build.VERSION.SDK_INT.toString())
        builder.addHeader(HEADER_CLIENT_OS_VERSION, DEFAULT_CLIENT_TYPE)

        // Determine zone and add to header
        val zone = TimeZone.getDefault()
        builder.addHeader(HEADER_TIMEZONE, zone.id)

        val jwt = getJWT()

        val urlBuilder = request.url.newBuilder()
        // With no stored JWT, the request is sent without Authorization, and a 401 response then
        // reaches authenticate.
        if (jwt.isNotEmpty()) {
            builder.addHeader(HEADER_AUTHORIZATION, "$BEARER $jwt")
        }

        builder = builder.url(urlBuilder.build())
        request = builder.build()

        return chain.proceed(request)
    }

    private fun getJWT(): String {
        return sessionPrefs.getJWTToken().orEmpty()
    }

    private fun getRefreshToken(): String {
        return sessionPrefs.getRefreshToken().orEmpty()
    }

    private fun updateTokens(jwt: String, refreshToken: String) {
        sessionPrefs.setJWTTokens(jwt, refreshToken)
    }

    /**
     * Synchronized so that concurrent 401s refresh one at a time. A caller that waited finds the
     * JWT stored by the first caller and takes the early retry branch instead of refreshing again.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        val currentJwt = getJWT()
        // The stored token differs from the one this request carried, for example because another
        // call already refreshed it. So this only retries with the stored JWT.
        if (currentJwt.isNotEmpty() && response.request.header(HEADER_AUTHORIZATION) != "$BEARER $currentJwt") {
            return response.request.newBuilder()
                .header(HEADER_AUTHORIZATION, "$BEARER $currentJwt")
                .build()
        }
        val refreshToken = getRefreshToken()
        if (refreshToken.isBlank()) {
            eventBus.post(UnauthorizedEvent())
            throw UnAuthenticatedException("User is not authenticated")
        }
        // Runs synchronously on the current OkHttp thread. A null body falls through to the else
        // branch, which treats the user as logged out.
        val refreshTokenResponse = refreshApi.refreshJWT(RefreshTokenBody(refreshToken)).execute().body()
        if (refreshTokenResponse != null) {
            val newToken = refreshTokenResponse.jwtToken
            updateTokens(newToken, refreshTokenResponse.refreshToken)
            return response.request.newBuilder()
                .header(HEADER_AUTHORIZATION, "$BEARER $newToken")
                .build()
        } else {
            eventBus.post(UnauthorizedEvent())
            throw UnAuthenticatedException("User is not authenticated")
        }
    }

    companion object {
        const val HEADER_CLIENT_VERSION = "acv-client-version"
        const val HEADER_CLIENT_TYPE = "acv-client-type"
        const val HEADER_CLIENT_OS = "acv-client-os"
        const val HEADER_CLIENT_OS_VERSION = "acv-client-os-version"
        const val HEADER_TIMEZONE = "acv-client-timezone"

        const val HEADER_AUTHORIZATION = "Authorization"
        const val BEARER = "Bearer"

        const val DEFAULT_CLIENT_TYPE = "Android"
    }

    /**
     * This extends IOException, so OkHttp reports it to the failed call.
     */
    class UnAuthenticatedException(message: String) : IOException(message)
}
