/*
 * Each request is copied through newBuilder, given five headers from the BuildInfo supplied at
 * construction, and sent on; the response comes back untouched.
 */
package com.aldavex.android.remote.interceptor

import com.aldavex.android.core.models.BuildInfo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the client identification headers (app version, client type, OS level and release, time
 * zone) to every request.
 */
class BuildInfoInterceptor(private val buildInfo: BuildInfo) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces a value already set under the same name rather than adding a second
        // one.
        val request = chain.request().newBuilder()
            .header(HEADER_CLIENT_VERSION, buildInfo.versionName)
            .header(HEADER_CLIENT_TYPE, buildInfo.clientType)
            .header(HEADER_CLIENT_OS, buildInfo.versionSDK)
            .header(HEADER_CLIENT_OS_VERSION, buildInfo.versionRelease)
            .header(HEADER_TIMEZONE, buildInfo.timeZoneId)
            .build()
        return chain.proceed(request)
    }

    companion object {
        /**
         * Public, so other code can refer to the same header names.
         */
        const val HEADER_CLIENT_VERSION = "acv-client-version"
        const val HEADER_CLIENT_TYPE = "acv-client-type"
        const val HEADER_CLIENT_OS = "acv-client-os"
        const val HEADER_CLIENT_OS_VERSION = "acv-client-os-version"
        const val HEADER_TIMEZONE = "acv-client-timezone"
    }
}
