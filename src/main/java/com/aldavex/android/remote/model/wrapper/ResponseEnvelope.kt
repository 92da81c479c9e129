/*
 * Serializable wrapper pairing a response payload with an optional error that defaults to null.
 */
package com.aldavex.android.remote.model.wrapper

import com.aldavex.android.remote.model.wrapper.error.ErrorInfo
import kotlinx.serialization.Serializable

@Serializable
data class ResponseEnvelope<out T>(
    val data: T,
    val error: ErrorInfo? = null
) {
    companion object
}
