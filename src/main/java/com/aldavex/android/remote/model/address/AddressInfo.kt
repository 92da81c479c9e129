/*
 * Wraps the decoded Addresses value found under the JSON key addresses.
 */
package com.aldavex.android.remote.model.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressInfo(
    @Json(name = "addresses") val addresses: Addresses,
)
