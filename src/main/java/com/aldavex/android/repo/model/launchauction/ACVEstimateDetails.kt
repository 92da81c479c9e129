/*
 * Immutable estimate with a title, a message, and nullable price, minimum and maximum values.
 */
package com.aldavex.android.repo.model.launchauction

data class ACVEstimateDetails(
    val title: String,
    val informationMessage: String,
    val price: Int?,
    val minPrice: Int?,
    val maxPrice: Int?
)
