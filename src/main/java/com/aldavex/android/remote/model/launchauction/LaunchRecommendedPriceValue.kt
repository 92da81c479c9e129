/*
 * Pairs a display-ready price string with its raw integer amount; both are nullable.
 */
package com.aldavex.android.remote.model.launchauction

import kotlinx.serialization.Serializable

@Serializable
data class LaunchRecommendedPriceValue(
    val formatted: String?,
    val raw: Int?
)
