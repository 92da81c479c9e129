/*
 * Implemented by DebugLoggingInterceptor, where toggleLogging flips the stored isActive value.
 */
package com.aldavex.android.remote.interceptor

/**
 * Switch for logging network traffic, shown on the debug playground screen.
 */
interface DebugLoggingInterface {
    val isActive: Boolean

    fun toggleLogging()
}
