/*
 * Contract for an error reporter: report throwables, tag a user, attach key-value context and
 * toggle debug reporting.
 */
package com.aldavex.android.core.reporting

interface ErrorReportingProvider {

    fun reportError(throwable: Throwable)

    fun setUserId(id: String?)

    fun setCustomKey(key: String, value: String)

    fun setCustomKey(key: String, value: Int)

    fun enableDebugErrorReporting(enable: Boolean)

}
