/*
 * Holds the same seven nullable address keys as DealerAddressJson, but its properties are var and
 * keep the snake_case names. AddressesJsonAdapter parses the "dealership" value into this type.
 */
package com.aldavex.android.remote.model.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DealerAddressResponse(
    @Json(name = "address") var address                 : String?,
    @Json(name = "zip_code") var zip_code                : String?,
    @Json(name = "country") var country                 : String?,
    @Json(name = "region") var region                  : String?,
    @Json(name = "type") var type                    : String?,
    @Json(name = "city") var city                    : String?,
    @Json(name = "dealer_id") var dealer_id          : String?,
)
