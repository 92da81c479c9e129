/*
 * Same shape as ApiEnvelope: a generic data payload plus an optional ErrorInfo defaulting to null,
 * but without isSuccessful.
 */
package com.aldavex.android.remote.model

import com.aldavex.android.remote.model.error.ErrorInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataEnvelope<T>(

    @Json(name = "data")
    val data: T,

    @Json(name = "error")
    val error: ErrorInfo? = null

)
