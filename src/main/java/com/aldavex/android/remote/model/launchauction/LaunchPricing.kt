/*
 * Groups a launch's reserve, estimate and badge strings, decoded by kotlinx.serialization with
 * every field nullable.
 */
package com.aldavex.android.remote.model.launchauction

import kotlinx.serialization.Serializable

@Serializable
data class LaunchPricing(
    val reserve: LaunchPricingReserve?,
    val estimate: LaunchPricingEstimate?,
    val badges: List<String>?
) {
    companion object
}
