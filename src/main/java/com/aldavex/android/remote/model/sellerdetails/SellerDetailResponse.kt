/*
 * Holds the seller performance entries decoded by kotlinx.serialization; the whole list may be
 * null.
 */
package com.aldavex.android.remote.model.sellerdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SellerDetailResponse(
    @SerialName("seller_performance_info")
    val sellerPerformanceInfo: List<SellerPerformanceInfo>?
)
