/*
 * Models an API error body: an api_version string that defaults to empty, plus an optional nested
 * ErrorInfo.
 */
package com.aldavex.android.remote.model.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AcvApiError(
    @Json(name = "api_version")
    val apiVersion: String = "",
    @Json(name = "error")
    val error: ErrorInfo? = null,
)
