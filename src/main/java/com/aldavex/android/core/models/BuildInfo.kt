/*
 * Read-only string properties describing the build, platform release, client type and time zone.
 */
package com.aldavex.android.core.models

interface BuildInfo {
    val versionName: String
    val versionSDK: String
    val versionRelease: String
    val clientType: String
    val timeZoneId: String
}
