package com.aldavex.android.remote.model

import com.aldavex.android.remote.model.error.ErrorInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A standard API response model that envelopes the data object
 * and carries an error object.
 *
 * @param T The type of the data included in the envelope.
 *
 * @property data Refers to the data object included in the envelope.
 * @property error Refers to the object containing the details of an error, if
 * the request was unsuccessful.
 */
@JsonClass(generateAdapter = true)
data class ApiEnvelope<T>(

    @Json(name = "data")
    val data: T,

    @Json(name = "error")
    val error: ErrorInfo? = null

) {
    /**
     * True whenever the server sent no error object, even if data is null.
     */
    val isSuccessful: Boolean get() = error == null
}
