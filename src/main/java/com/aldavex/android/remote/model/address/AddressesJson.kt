/*
 * Holds the pickup addresses, which default to an empty list, and a nullable, reassignable
 * dealership address.
 */
package com.aldavex.android.remote.model.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressesJson(
    @Json(name = "pickup") val pickupAddresses: List<PickupAddressJson> = emptyList(),
    @Json(name = "dealership") var dealership: DealerAddressJson?,
)
