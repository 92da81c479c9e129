/*
 * Models a dealership record decoded with kotlinx.serialization and builds a one-line postal
 * address from it. SerialName maps snake_case JSON keys onto the properties, and the address
 * builder also reads city and region from the nested location.
 */
package com.aldavex.android.core.auth.remote.models.dealership

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The keys for salesRep, logoUri and billingContactLob may be missing from the JSON, because those
 * properties have default values.
 */
@Serializable
data class Dealership(
    val active: Boolean,
    @SerialName("dealership_type") val dealershipType: Int,
    val id: Int,
    @SerialName("legal_name") val legalName: String,
    val location: Location,
    @SerialName("member_type") val memberType: String,
    val name: String,
    val address: String,
    @SerialName("zip_code") val zipcode: String,
    @SerialName("sales_rep") val salesRep: SalesRep? = null,
    @SerialName("logo_uri") var logoUri: String? = null,
    @SerialName("billing_contact_lob") var billingContactLob: List<String>? = emptyList()
) {
    fun createFullAddressString(): String {
        val streetAddress = address
        val zip = zipcode
        val city = location.city
        val state = location.region

        // Each non-empty part adds its own separator after it, so 12 Main St, Springfield, IL,
        // 62701 gives "12 Main St, Springfield, IL 62701". An empty zip leaves a trailing space,
        // and if every part is empty the result is an empty string.
        return buildString {
            if (streetAddress.isNotEmpty()) {
                append(streetAddress).append(", ")
            }
            if (city.isNotEmpty()) {
                append(city).append(", ")
            }
            if (state.isNotEmpty()) {
                append(state).append(" ")
            }
            if (zipcode.isNotEmpty()) {
                append(zip)
            }
        }
    }
}
