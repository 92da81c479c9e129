/*
 * Singleton function object with no arguments, usable wherever a developer tools button action
 * expects a plain lambda.
 */
package com.aldavex.android.mobile.activity.devtools

import com.aldavex.android.analytics.Analytics

/** Flushes pending Mixpanel events. */
internal object DevToolsActivityListOfButtonsClosure : () -> Unit {
    override fun invoke() {
        Analytics.getInstance().mixpanel().flush()
    }
}
