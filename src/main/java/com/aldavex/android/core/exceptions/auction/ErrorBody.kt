/*
 * Gson model of an error payload: its message, error class, numeric code and stack trace lines.
 */
package com.aldavex.android.core.exceptions.auction

import com.google.gson.annotations.SerializedName

data class ErrorBody(
    @SerializedName("message") val message: String?,
    @SerializedName("error_class") val errorClass: String?,
    @SerializedName("code") val code: Int,
    @SerializedName("stack_trace") val stackTrace: List<String> = emptyList()
)
