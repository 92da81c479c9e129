/*
 * Models a won vehicle's transport request, decoded with kotlinx.serialization. Nearly every
 * property is nullable and defaults to null, so a response holding only the title, description and
 * sub_title list still decodes. description alone defaults to the empty string rather than null.
 * Dates and identifiers are kept as the strings sent, with no parsing here.
 */
package com.aldavex.android.remote.model.transportmanagement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The transport request of a won vehicle. With no transportation_status only the title, the
 * description and the sub titles (what to do when no transport was requested) are shown.
 */
@Serializable
data class TransportResponse(
    val id: Int? = null,
    val title: String? = null,
    val description: String = "",
    @SerialName("sub_title")
    val subTitle: List<TransportSubTitle>? = null,
    @SerialName("transportation_status")
    val transportationStatus: String? = null,
    val status: String? = null,
    @SerialName("pickup_address")
    val pickupAddress: TransportAddress? = null,
    @SerialName("delivery_address")
    val deliveryAddress: TransportAddress? = null,
    @SerialName("order_date")
    val orderDate: String? = null,
    @SerialName("delivery_date")
    val deliveryDate: String? = null,
    val distance: Long? = null,
    val banner: TransportBanner? = null,
    @SerialName("carrier_id")
    val carrierId: String? = null,
    @SerialName("date_posted")
    val datePosted: String? = null,
    @SerialName("last_modified_date")
    val lastModifiedDate: String? = null,
    @SerialName("last_modified_by_user_id")
    val lastModifiedByUserId: Int? = null,
)

/**
 * The pickup or delivery address of a transport. Unlike TitleAddress, the state part is keyed
 * region, and every part may be absent.
 */
@Serializable
data class TransportAddress(
    @SerialName("street_address")
    val streetAddress: String? = null,
    val city: String? = null,
    val region: String? = null,
    @SerialName("zip_code")
    val zipCode: String? = null,
)

/**
 * delayBanner is the text shown when the delivery runs late.
 */
@Serializable
data class TransportBanner(
    @SerialName("delay_banner")
    val delayBanner: String? = null,
)
