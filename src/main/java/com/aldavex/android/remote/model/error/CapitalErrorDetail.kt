/*
 * Holds the required message and error_type strings that sit under CapitalError's detail key.
 */
package com.aldavex.android.remote.model.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CapitalErrorDetail(
    @Json(name = "message")
    val message: String,
    @Json(name = "error_type")
    val errorType: String,
)
