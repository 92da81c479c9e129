/*
 * A single object serves as both the OkHttp interceptor and the DebugLoggingInterface switch, and
 * the switch state is held only in SharedPreferences.
 */
package com.aldavex.android.remote.interceptor

import android.content.SharedPreferences
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Logs each request and its response status while switched on; the switch is kept in the dev
 * settings preferences, so it survives restarts.
 */
class DebugLoggingInterceptor(private val prefs: SharedPreferences) : Interceptor, DebugLoggingInterface {

    /**
     * Read on every request, so a toggle applies to the next call without rebuilding the client.
     */
    override val isActive: Boolean
        get() = prefs.getBoolean(KEY_NETWORK_LOGGING, false)

    override fun toggleLogging() {
        // apply() updates the in-memory value at once and writes it to disk in the background.
        prefs.edit().putBoolean(KEY_NETWORK_LOGGING, !isActive).apply()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!isActive) return chain.proceed(request)
        val started = System.nanoTime()
        Timber.d("--> %s %s", request.method, request.url)
        val response = chain.proceed(request)
        // Elapsed nanoseconds divided by 1_000_000 give milliseconds; for example, 250_000_000 ns
        // logs as 250 ms.
        Timber.d("<-- %d %s (%d ms)", response.code, request.url, (System.nanoTime() - started) / 1_000_000)
        return response
    }

    companion object {
        const val KEY_NETWORK_LOGGING = "network_logging"
    }
}
