/*
 * Wraps the decoded addresses object found under the JSON key addresses.
 */
package com.aldavex.android.remote.model.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressData(
    @Json(name = "addresses")val addresses: AddressesJson
)
