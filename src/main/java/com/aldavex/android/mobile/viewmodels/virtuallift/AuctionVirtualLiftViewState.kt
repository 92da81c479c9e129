/*
 * Immutable panel state whose defaults mean no images and hidden.
 */
package com.aldavex.android.mobile.viewmodels.virtuallift

data class AuctionVirtualLiftViewState(
    val imageUrl: String = "",
    val thumbUrl: String = "",
    val visible: Boolean = false
)
