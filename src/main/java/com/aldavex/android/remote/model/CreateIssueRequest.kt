/*
 * Request body holding the issue type, value and dealerId, all required non-null strings.
 */
package com.aldavex.android.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateIssueRequest(

    @Json(name = "type")
    val type: String,

    @Json(name = "value")
    val value: String,

    @Json(name = "dealerId")
    val dealerId: String

)
