// Stand-in for Datadog's timber module (com.datadoghq:dd-sdk-android-timber, not served).
// A Timber tree that hands every log line to the (stand-in) Datadog Logger.
package com.datadog.android.timber

import com.datadog.android.log.Logger
import timber.log.Timber

class DatadogTree(private val logger: Logger) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        logger.log(priority, message, t)
    }
}
