/*
 * Reports errors and crash context by forwarding each call to Firebase Crashlytics, with handled
 * errors also sent to the app's Analytics. The class keeps no state of its own.
 */
package com.aldavex.android.mobile.reporting

import com.aldavex.android.analytics.Analytics
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashReportingHandler(
    private val crashlytics: FirebaseCrashlytics,
    private val analytics: Analytics,
) : ErrorReportingProvider {
    override fun reportError(throwable: Throwable) {
        // Every handled error goes to both analytics and Crashlytics, analytics first.
        analytics.reportHandledException(throwable)
        crashlytics.recordException(throwable)
    }

    override fun setUserId(id: String?) {
        // A null id becomes an empty string because the Crashlytics setter takes a non-null
        // String.
        crashlytics.setUserId(id.orEmpty())
    }

    override fun setCustomKey(key: String, value: Int) {
        crashlytics.setCustomKey(key, value)
    }

    override fun setCustomKey(key: String, value: String) {
        crashlytics.setCustomKey(key, value)
    }

    override fun enableDebugErrorReporting(enable: Boolean) {
        crashlytics.setCrashlyticsCollectionEnabled(enable)
    }
}
