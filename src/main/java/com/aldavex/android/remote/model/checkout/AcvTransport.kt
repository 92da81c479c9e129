/*
 * Checkout transport details decoded with kotlinx.serialization, with @SerialName mapping
 * snake_case JSON keys onto camelCase properties.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so under default Json settings every key must be present,
 * including the three nullable ones, which also accept an explicit null.
 */
@Serializable
data class AcvTransport(
    val title: String,
    val suffix: String,
    val description: String,
    @SerialName("pickup_address_label")
    val pickupAddressLabel: String,
    @SerialName("delivery_address_label")
    val deliveryAddressLabel: String,
    @SerialName("distance_label")
    val distanceLabel: String,
    @SerialName("distance_text")
    val distanceText: String,
    @SerialName("estimated_delivery_date_label")
    val estimatedDeliveryDateLabel: String,
    @SerialName("estimated_delivery_date_value")
    val estimatedDeliveryDateValue: String,
    @SerialName("learn_more_list")
    val learnMoreList: List<String>?,
    @SerialName("suffix_stat")
    val suffixStat: String?,
    @SerialName("suffix_popular_choice")
    val suffixPopularChoice: String?,
)
