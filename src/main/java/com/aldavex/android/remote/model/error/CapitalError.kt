/*
 * Models an error body whose only field is a required detail object.
 */
package com.aldavex.android.remote.model.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CapitalError(
    @Json(name = "detail")
    val detail: CapitalErrorDetail,
)
