/*
 * Two image URLs, both empty when the use case finds nothing.
 */
package com.aldavex.android.mobile.auction.virtualLift

data class VirtualLiftItem(
    val thumbnailUrl: String = "",
    val imageUrl: String = "",
)
