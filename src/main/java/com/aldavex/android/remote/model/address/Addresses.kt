/*
 * Holds the dealership address and the list of pickup addresses, both required in the JSON.
 */
package com.aldavex.android.remote.model.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Addresses(
    @Json(name = "dealership") val dealershipAddresses: DealerAddressResponse,
    @Json(name = "pickup") val pickUpAddresses: List<PickUpAddressResponse>,
)
