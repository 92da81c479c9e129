/*
 * Models a won vehicle's title status, the seller's and buyer's title addresses and its history,
 * decoded with kotlinx.serialization. Every top-level property defaults to null, so an empty
 * object decodes, whereas TitleStatusDetails, once present, requires all three strings.
 */
package com.aldavex.android.remote.model.titlemanagement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The title of a won vehicle: where it stands, where it is sent from and to, and its history.
 * With no status details the title is not yet known to the service.
 */
@Serializable
data class TitleResponse(
    @SerialName("title_status_details")
    val titleStatusDetails: TitleStatusDetails? = null,
    @SerialName("seller_address")
    val sellerAddress: TitleAddress? = null,
    @SerialName("buyer_title_address")
    val buyerTitleAddress: TitleAddress? = null,
    val history: List<History>? = null,
)

/**
 * statusCategory is one of the timeline steps ("At Seller", "At ACV", "Clerked", "Shipped") or
 * "Auction Unwound".
 */
@Serializable
data class TitleStatusDetails(
    @SerialName("status_category")
    val statusCategory: String,
    @SerialName("status_message")
    val statusMessage: String,
    @SerialName("status_description")
    val statusDescription: String,
)

/**
 * A title mailing address in which each part defaults to null; the region is keyed state here, and
 * the postal code is keyed zip_code.
 */
@Serializable
data class TitleAddress(
    @SerialName("street_address")
    val streetAddress: String? = null,
    val city: String? = null,
    val state: String? = null,
    @SerialName("zip_code")
    val zipCode: String? = null,
)
