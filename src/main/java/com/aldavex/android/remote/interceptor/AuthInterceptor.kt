/*
 * Rewrites each outgoing request before passing it down the OkHttp chain. It adds client version,
 * client type, OS and time-zone headers. When a stored user id and session token are both present,
 * it also attaches them as query parameters and as an Authorization header. Credentials are read
 * from AppPreferences on every call, so a login or logout takes effect on the next request without
 * rebuilding the client.
 */
package com.aldavex.android.remote.interceptor

import android.os.Build
import com.aldavex.android.core.preferences.AppPreferences
import java.util.TimeZone
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor @Inject constructor(
    private val sessionPrefs: AppPreferences,
    private val versionName: String
) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // addHeader appends rather than replaces, so a header already set on the request would be
        // sent twice.
        var builder = chain.request().newBuilder()
        builder.addHeader(HEADER_CLIENT_VERSION, versionName)
        builder.addHeader(HEADER_CLIENT_TYPE, DEFAULT_CLIENT_TYPE)
        builder.addHeader(HEADER_CLIENT_OS, Build.VERSION.SDK_INT.toString())
        builder.addHeader(HEADER_CLIENT_OS_VERSION, DEFAULT_CLIENT_TYPE)

        // Determine zone and add to header
        val zone = TimeZone.getDefault()
        builder.addHeader(HEADER_TIMEZONE, zone.id)

        val userId = getUserId()
        val token = getToken()

        val url = request.url.newBuilder()
        // Credentials are attached only when both values are non-empty, giving a header such as
        // "42:abc". Otherwise the request goes out without them.
        if (userId.isNotEmpty() && token.isNotEmpty()) {
            url.addQueryParameter("session_token", token)
            url.addQueryParameter("user_id", userId)
            builder.addHeader(HEADER_AUTHORIZATION, "$userId:$token")
        }

        builder = builder.url(url.build())
        request = builder.build()

        return chain.proceed(request)
    }

    private fun getToken(): String {
        return sessionPrefs.getSessionToken()
    }

    private fun getUserId(): String {
        return sessionPrefs.getUserId()
    }

    companion object {
        const val HEADER_CLIENT_VERSION = "acv-client-version"
        const val HEADER_CLIENT_TYPE = "acv-client-type"
        const val HEADER_CLIENT_OS = "acv-client-os"
        const val HEADER_CLIENT_OS_VERSION = "acv-client-os-version"
        const val HEADER_TIMEZONE = "acv-client-timezone"

        const val HEADER_AUTHORIZATION = "Authorization"

        const val DEFAULT_CLIENT_TYPE = "Android"
   }
}
