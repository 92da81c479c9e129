/*
 * Describes one offer decoded from JSON by kotlinx.serialization, with each snake_case key mapped
 * onto a renamed Kotlin property.
 */
package com.aldavex.android.remote.model.myacv

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the badge map may be null; every other key needs a non-null value, or decoding throws.
 */
@Serializable
data class Offers(
    @SerialName("auction") val auction: Auction,
    @SerialName("status_badge_pills") val badges: Map<String, Badge>?,
    @SerialName("amount") val amount: DisplayPrice,
    @SerialName("expire_date") val expireDate: TimeStamp,
    @SerialName("id") val offerId: Int,
    @SerialName("creator") val creator: Creator,
    @SerialName("create_date") val createDate: TimeStamp,
    @SerialName("can_accept_or_reject") val canAcceptOrReject: Boolean
)
