/*
 * Carries a price estimate with minimum and maximum bounds, decoded from snake_case JSON keys;
 * every field is nullable, so JSON null is accepted for any of them.
 */
package com.aldavex.android.remote.model.launchauction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LaunchPricingEstimate(
    val title: String?,
    @SerialName("information_message")
    val informationMessage: String?,
    val price: Int?,
    @SerialName("min_price")
    val minPrice: Int?,
    @SerialName("max_price")
    val maxPrice: Int?,
) {
    companion object {

    }
}
