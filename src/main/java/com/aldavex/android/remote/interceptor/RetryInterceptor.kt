/*
 * Resends a request through the OkHttp chain while the server answers 401, up to RETRY_COUNT extra
 * times. Any other unsuccessful status leaves the loop at once, and that response is returned
 * unchanged.
 */
package com.aldavex.android.remote.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that retries certain requests on failure.
 */
class RetryInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        var tryCount = 0
        while (!response.isSuccessful && tryCount < RETRY_COUNT) {
            when (response.code) {
                400 -> break  // Client error, do not retry.
                401 -> {
                    // Unauthorized, send the same request again.
                    tryCount++
                    response.close()
                    // The old response is closed first so its body is released. After three 401s
                    // the fourth response is returned, even if it is still 401.
                    response = chain.proceed(request)
                }
                404 -> break
                500 -> break
                502 -> break
                else -> break
            }
        }
        return response
    }

    companion object {
        const val RETRY_COUNT = 3
    }

}
