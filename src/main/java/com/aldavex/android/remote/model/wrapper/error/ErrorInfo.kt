/*
 * Serializable error details; the class and stack trace map to snake_case keys, and a missing
 * stack trace decodes as an empty list.
 */
package com.aldavex.android.remote.model.wrapper.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ErrorInfo(
    val message: String,

    @SerialName("error_class")
    val errorClass: String,

    val code: Int,

    @SerialName("stack_trace")
    val stackTrace: List<String> = emptyList()
) {
    companion object
}
