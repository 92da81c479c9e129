// Stand-in for Datadog's logs module (com.datadoghq:dd-sdk-android-logs; Maven Central serves only the
// incompatible v3). Written from its caller (DataDogAnalytics): nothing is sent to a server; a Logger keeps its
// tags and attributes and writes to logcat when that is enabled.
package com.datadog.android.log

import android.util.Log

object Logs {
    var isEnabled = false
        private set

    @JvmStatic
    fun enable(logsConfiguration: LogsConfiguration) {
        isEnabled = true
    }
}

class LogsConfiguration private constructor() {
    class Builder {
        fun build() = LogsConfiguration()
    }
}

class Logger private constructor(private val name: String, private val logcatEnabled: Boolean) {
    val tags = mutableMapOf<String, String>()
    val attributes = mutableMapOf<String, Any?>()

    fun addTag(key: String, value: String) {
        tags[key] = value
    }

    fun addAttribute(key: String, value: Any?) {
        attributes[key] = value
    }

    internal fun log(priority: Int, message: String, throwable: Throwable?) {
        if (logcatEnabled) {
            Log.println(priority, name, if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
        }
    }

    class Builder {
        private var service = ""
        private var name = ""
        private var logcatLogsEnabled = false

        fun setService(service: String) = apply { this.service = service }
        fun setName(name: String) = apply { this.name = name }
        /**
         * These four setters ignore their argument in this stub. In the library they set the
         * remote threshold, the sample rate, RUM bundling and network info.
         */
        fun setRemoteLogThreshold(minLogThreshold: Int) = this
        fun setRemoteSampleRate(sampleRate: Float) = this
        fun setBundleWithRumEnabled(enabled: Boolean) = this
        fun setLogcatLogsEnabled(enabled: Boolean) = apply { logcatLogsEnabled = enabled }
        fun setNetworkInfoEnabled(enabled: Boolean) = this
        fun build() = Logger(name.ifEmpty { service }, logcatLogsEnabled)
    }
}
