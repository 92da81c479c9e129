/*
 * Describes an error nested in AcvApiError; only stack_trace may be omitted, in which case it
 * defaults to an empty list.
 */
package com.aldavex.android.remote.model.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ErrorInfo(
    @Json(name = "message")
    val message: String,
    @Json(name = "error_class")
    val errorClass: String,
    @Json(name = "code")
    val code: Int,
    @Json(name = "stack_trace")
    val stackTrace: List<String> = emptyList(),
)
