/*
 * Holds reserve-price guidance: whether a reserve is required, display text, and an optional
 * price.
 */
package com.aldavex.android.repo.model.launchauction

data class RecommendedReserveDetails(val required: Boolean,
                                     val title: String,
                                     val informationMessage: String,
                                     val price: Int?)
