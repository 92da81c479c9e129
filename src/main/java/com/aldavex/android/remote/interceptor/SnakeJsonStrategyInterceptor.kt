/*
 * Copies each request with the json-strategy header set to snake_case and proceeds; header()
 * replaces any value the caller already gave.
 */
package com.aldavex.android.remote.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the gateway to read and write JSON with snake_case keys, the naming of the models sent
 * through this client.
 */
class SnakeJsonStrategyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header(HEADER_JSON_STRATEGY, SNAKE_CASE)
            .build()
        return chain.proceed(request)
    }

    companion object {
        /**
         * Public, so other code can refer to the same header name and value.
         */
        const val HEADER_JSON_STRATEGY = "json-strategy"
        const val SNAKE_CASE = "snake_case"
    }
}
